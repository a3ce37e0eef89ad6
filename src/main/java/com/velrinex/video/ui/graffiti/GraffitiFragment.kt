/*
 * Plays a local video file in a endless loop and lets the user draw, erase, and place text, emoji
 * and stickers over it through a PhotoEditor bound to editorView. Bottom sheets and a text dialog
 * feed their choices into that single editor and relabel controlText with the active tool. The
 * editor must be built in onViewCreated before any tool, undo or redo tap fires. Saving hands the
 * video path and the editor to the view model, whose loadState drives a loading dialog.
 */
package com.velrinex.video.ui.graffiti

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.GraffitiFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import com.calnobex.tiny.video.layer.EmojiBSFragment
import com.calnobex.tiny.video.layer.PhotoEditor
import com.calnobex.tiny.video.layer.PropertiesBSFragment
import com.calnobex.tiny.video.layer.StickerBSFragment
import com.calnobex.tiny.video.layer.TextEditorDialogFragment
import com.calnobex.tiny.video.layer.TextStyleBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 视频涂鸦页
 *
 */
@AndroidEntryPoint
class GraffitiFragment : Hilt_GraffitiFragment(R.layout.graffiti_fragment), View.OnClickListener {

    private val binding: GraffitiFragmentBinding by viewBinding(GraffitiFragmentBinding::bind)
    private val viewModel: GraffitiViewModel by viewModels()
    /**
     * Read lazily from the "path" argument, falling back to an empty string; first read happens in
     * onViewCreated, so arguments must be set by then.
     */
    private val video by lazy { requireArguments().getString("path", "") }
    /**
     * Assigned in onViewCreated; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var editor: PhotoEditor
    /**
     * Created on the first loadState emission, attached to childFragmentManager under the tag
     * "crop".
     */
    private val loadDialog by lazy { LoadDialog(childFragmentManager, "crop") }
    /**
     * Each sheet is created once per fragment and reused, so listeners set in
     * initialBottomFragment persist and isAdded checks see the same instance.
     */
    private val propertiesBSFragment: PropertiesBSFragment by lazy { PropertiesBSFragment() }
    private val emojiBSFragment: EmojiBSFragment by lazy { EmojiBSFragment() }
    private val stickerBSFragment: StickerBSFragment by lazy { StickerBSFragment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        binding.playerControlView.player = player
        binding.textureView.adapt(player, binding.constraintLayout)
        player.setVideoTextureView(binding.textureView)
        // Wrapping the progressive source in LoopingMediaSource restarts playback from the start
        // each time it ends.
        val videoSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(video)))
        player.prepare(LoopingMediaSource(videoSource))
        // initialBottomFragment and the click listeners use the lateinit editor when they fire.
        editor = PhotoEditor.Builder(requireContext(), binding.editorView).setPinchTextScalable(true).build()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicates.
        initialSub()

        // graffitiVideo receives the live editor, so whatever is on the layer at tap time is used.
        binding.saveImage.setOnClickListener { runWithVip { viewModel.graffitiVideo(video, editor) } }

        initialBottomFragment()

        binding.brushTextView.setOnClickListener(this)
        binding.textTextView.setOnClickListener(this)
        binding.eraserTextView.setOnClickListener(this)
        binding.emojiTextView.setOnClickListener(this)
        binding.stickerTextView.setOnClickListener(this)

        binding.redoImageView.setOnClickListener { editor.redo() }

        binding.undoImageView.setOnClickListener { editor.undo() }
    }

    /**
     * Any brush property change, even opacity, resets the label to 涂鸦 (doodle); emoji and sticker
     * picks add to the editor and set their own label.
     */
    private fun initialBottomFragment() {
        propertiesBSFragment.setPropertiesChangeListener(object : PropertiesBSFragment.Properties {
            override fun onColorChanged(colorCode: Int) {
                editor.setBrushEraserColor(colorCode)
                binding.controlText.text = "涂鸦"
            }

            override fun onOpacityChanged(opacity: Int) {
                editor.setOpacity(opacity)
                binding.controlText.text = "涂鸦"
            }

            override fun onBrushSizeChanged(brushSize: Int) {
                editor.setBrushEraserSize(brushSize)
                binding.controlText.text = "涂鸦"
            }
        })

        emojiBSFragment.setEmojiListener {
            editor.addEmoji(it)
            binding.controlText.text = "Emoji"
        }
        stickerBSFragment.setStickerListener(object : StickerBSFragment.StickerListener {
            override fun onStickerClick(bitmap: Bitmap) {
                editor.addImage(bitmap)
                binding.controlText.text = "贴图"
            }
        })
    }

    private fun initialSub() {
        viewModel.loadState.observe(viewLifecycleOwner) {
            loadDialog.updateState(it)
        }
    }

    /**
     * Views with other ids fall through the when and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.brush_text_view -> {
                editor.setBrushDrawingMode(true)
                binding.controlText.text = "涂鸦"
                // showNow adds the sheet at once, so a second quick tap finds it added.
                if (!propertiesBSFragment.isAdded) propertiesBSFragment.showNow(childFragmentManager, propertiesBSFragment.tag)
            }
            R.id.text_text_view -> {
                // A fresh dialog opens per tap; onDone styles the text with only the chosen colour
                // before adding it.
                TextEditorDialogFragment.show(this)
                    .setOnTextEditorListener(object : TextEditorDialogFragment.TextEditor {
                        override fun onDone(inputText: String, colorCode: Int) {
                            val styleBuilder = TextStyleBuilder()
                            styleBuilder.withTextColor(colorCode)
                            editor.addText(inputText, styleBuilder)
                            binding.controlText.text = "文字"
                        }
                    })
            }
            R.id.eraser_text_view -> {
                // Label switches to 橡皮擦 (eraser) without opening any sheet.
                editor.brushEraser()
                binding.controlText.text = "橡皮擦"
            }
            // Emoji and sticker sheets use the same isAdded guard as the brush sheet; the label
            // changes only once an item is picked.
            R.id.emoji_text_view -> if (!emojiBSFragment.isAdded) emojiBSFragment.showNow(childFragmentManager, emojiBSFragment.tag)
            R.id.sticker_text_view -> if (!stickerBSFragment.isAdded) stickerBSFragment.showNow(childFragmentManager, stickerBSFragment.tag)
        }
    }
}
