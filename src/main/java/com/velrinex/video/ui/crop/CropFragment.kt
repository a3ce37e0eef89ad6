/*
 * Plays the video at the "path" argument in an endless loop under a crop overlay, and sends the
 * chosen crop to CropViewModel when the user saves. onViewCreated attaches the player, lays out
 * the overlay, starts watching load state and connects the ratio buttons. The save button gets its
 * click listener only once the player reports a ready state with a known video format, so taps
 * before that do nothing. The view model's load state drives a loading dialog, and onDestroy
 * detaches the player listener that onViewCreated added.
 */
package com.velrinex.video.ui.crop

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.CropFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class CropFragment : Hilt_CropFragment(R.layout.crop_fragment) {

    private val binding: CropFragmentBinding by viewBinding(CropFragmentBinding::bind)

    /**
     * A missing "path" key gives an empty string rather than null.
     */
    private val video: String by lazy { requireArguments().getString("path", "") }

    private val viewModel: CropViewModel by viewModels()

    /**
     * Created on first use, which happens when the first load state arrives.
     */
    private val loadDialog: LoadDialog by lazy { LoadDialog(childFragmentManager, "crop") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.playerControlView.player = player
        binding.textureView.adapt(
            player,
            binding.constraintLayout
        )
        player.setVideoTextureView(binding.textureView)

        player.addListener(playerEvent)
        // The looping source replays the file from the start each time it ends, so playback never
        // reaches an ended state.
        player.prepare(
            LoopingMediaSource(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(
                        Uri.fromFile(
                            File(video)
                        )
                    )
            )
        )
        initialSub()
        initialOverlayView()

        binding.controlText.setOnClickListener {
            binding.cropView.setFreestyleCropMode(2)
        }

        binding.ratioRadioGroup.setOnCheckedChangeListener(checkRatioListener)
    }

    private val playerEvent = object: Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // This can fire more than once. Each time it replaces the save click listener, so a
            // save always uses the latest format.
            if (playbackState == Player.STATE_READY){
                player.videoFormat?.let { videoFormat ->
                    initialSaveListener(videoFormat)
                }
            }
        }
    }

    /**
     * Each pick first sets freestyle mode 2. Only radio_5 changes the mode to 1, and it keeps the
     * current ratio.
     */
    private val checkRatioListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        binding.cropView.setFreestyleCropMode(2)

        val ratio = when (checkedId) {
            R.id.radio_0_button -> 1f
            // These are width-over-height ratios: 0.75 is 3:4, 1.5 is 3:2 and 16/9 is about 1.778.
            R.id.radio_1_button -> 0.75f
            R.id.radio_2_button -> 1.5f
            R.id.radio_3_button -> 16f / 9f
            // Matches the frame to the video surface. A 1080x608 texture view gives about 1.776.
            R.id.radio_4_button -> binding.textureView.width / binding.textureView.height.toFloat()
            R.id.radio_5_button -> {
                binding.cropView.setFreestyleCropMode(1)
                return@OnCheckedChangeListener
            }
            else -> return@OnCheckedChangeListener
        }
        binding.cropView.setTargetAspectRatio(ratio)
    }

    private fun initialSaveListener(videoFormat: Format) {
        binding.saveImage.setOnClickListener {
            runWithVip {
                // Scale between view and video pixels. For an unrotated 1920-wide video in a
                // 960-wide crop view, 1920 / 960 = 2.0. At 90 or 270 degrees the video shows its
                // height across, so a 1920x1080 video gives 1080 / 960 = 1.125.
                val scale = if (videoFormat.rotationDegrees == 90 || videoFormat.rotationDegrees == 270) {
                    videoFormat.height.toFloat() / binding.cropView.width
                } else {
                    videoFormat.width.toFloat() / binding.cropView.width
                }
                // Sends the crop frame and the full view bounds, both in view pixels, along with
                // the scale. The view model can then map the frame onto video pixels. The frame is
                // read at tap time, so it reflects the user's last adjustment.
                viewModel.cropVideo(
                    video,
                    binding.cropView.cropViewRect,
                    RectF(
                        0f,
                        0f,
                        binding.cropView.width.toFloat(),
                        binding.cropView.height.toFloat()
                    ),
                    scale
                )
            }
        }
    }

    private fun initialOverlayView() {
        binding.cropView.also {
            val res = it.resources
            it.setDimmedColor(res.getColor(R.color.ucrop_color_default_dimmed))
            it.setCircleDimmedLayer(false)
            it.setShowCropFrame(true)
            it.setCropFrameColor(res.getColor(R.color.ucrop_color_default_crop_frame))
            it.setCropFrameStrokeWidth(res.getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width))
            it.setShowCropGrid(true)
            // Two rows and two columns of grid lines.
            it.setCropGridRowCount(2)
            it.setCropGridColumnCount(2)
            it.setCropGridColor(res.getColor(R.color.ucrop_color_default_crop_grid))
            it.setCropGridCornerColor(res.getColor(R.color.ucrop_color_default_crop_grid))
            it.setCropGridStrokeWidth(res.getDimensionPixelSize(R.dimen.ucrop_default_crop_grid_stoke_width))
        }

        // Every layout pass sets the frame again at the ratio picked last, square until then.
        binding.cropView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.cropView.setTargetAspectRatio(binding.cropView.targetAspectRatio)
        }
    }

    private fun initialSub() {
        // Observing with the view's lifecycle stops updates when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
            loadDialog.updateState(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addListener call in onViewCreated so the player no longer calls into this
        // fragment.
        player.removeListener(playerEvent)
    }
}
