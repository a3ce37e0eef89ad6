/*
 * Lets the user choose a new width and height for the video file passed in the "path" argument,
 * then sends the resize request to the view model. onViewCreated wires the buttons, attaches a
 * looping player to the texture view and registers a listener. On the first ready state with a
 * known format, that listener records the source size, fills and enables the inputs, then attaches
 * the two text watchers. When the lock box is checked, the watchers keep the aspect ratio, each
 * detaching the other while its own field changes. Loading state from the view model drives a
 * progress dialog.
 */
package com.velrinex.video.ui.resolution

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ResolutionFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.velrinex.video.tools.toast
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ResolutionFragment : Hilt_ResolutionFragment(R.layout.resolution_fragment) {

    internal val binding by viewBinding(ResolutionFragmentBinding::bind)

    /**
     * Falls back to an empty string when the argument is missing; being lazy, it is read on first
     * use rather than at construction.
     */
    internal val video by lazy { requireArguments().getString("path", "") }

    internal val viewModel by viewModels<ResolutionViewModel>()

    /**
     * Shown under the child fragment manager with the tag "filter"; its state comes from loadState
     * in initialSub.
     */
    private val progressDialog by lazy { LoadDialog(childFragmentManager, "filter") }

    /**
     * Stays 0 until the player reports a format; the size inputs, disabled in the layout, are
     * enabled then.
     */
    var videoWidth = 0
    var videoHeight = 0

    private val playerEvent = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {

                    // The fields are filled before the watchers are attached, so this first fill
                    // does not trigger the ratio recalculation. The listener then goes, so a later
                    // ready state (pause, resume, seek) keeps what the user typed.
                    player.videoFormat?.let {
                        videoWidth = it.width
                        videoHeight = it.height
                        // Reached only when videoFormat is non-null; otherwise the inputs stay
                        // disabled and the listener stays attached for a later ready state.
                        binding.videoWidthInputText.isEnabled = true
                        binding.videoHeightInputText.isEnabled = true
                        binding.saveImage.isEnabled = true

                        binding.videoWidthInputText.setText(it.width.toString())
                        binding.videoHeightInputText.setText(it.height.toString())

                        initialInputView()
                        player.removeListener(this)
                    }
                }
            }
        }
    }

    /**
     * The height watcher is removed before this field changes and re-added afterwards, so the
     * height written here does not fire the height watcher and rewrite the width in a loop.
     */
    private val widthTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.videoHeightInputText.removeTextChangedListener(heightTextWatcher)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val widthText = s.toString()
            val heightText = binding.videoHeightInputText.text.toString()

            // If either field is empty, nothing is recalculated, so clearing one field leaves the
            // other as it was.
            if (widthText.isNotEmpty() && heightText.isNotEmpty()) {
                if (binding.lockingCheckBox.isChecked) {
                    val ratio: Double = videoWidth / videoHeight.toDouble()
                    // For a 1920x1080 source the ratio is about 1.778, so typing 1280 gives 720.0
                    // and writes "720"; fractions are truncated, not rounded.
                    val height: Double = widthText.toInt() / ratio
                    binding.videoHeightInputText.setText(height.toInt().toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            binding.videoHeightInputText.addTextChangedListener(heightTextWatcher)
        }
    }

    /**
     * Mirrors the width watcher: the width watcher is removed before this field changes and
     * re-added afterwards.
     */
    private val heightTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            binding.videoWidthInputText.removeTextChangedListener(widthTextWatcher)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val widthText = binding.videoWidthInputText.text.toString()
            val heightText = s.toString()

            if (widthText.isNotEmpty() && heightText.isNotEmpty()) {
                if (binding.lockingCheckBox.isChecked) {
                    val ratio: Double = videoWidth / videoHeight.toDouble()
                    // For a 1920x1080 source, typing 480 gives about 853.33, which is written as
                    // "853".
                    val width: Double = heightText.toInt() * ratio
                    binding.videoWidthInputText.setText(width.toInt().toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
            binding.videoWidthInputText.addTextChangedListener(widthTextWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.saveImage.setOnClickListener {
            val width = binding.videoWidthInputText.text.toString()
            val height = binding.videoHeightInputText.text.toString()

            // The checks run in order: the empty check comes before any toInt call, and zero is
            // rejected before the unchanged check. Only a nonzero size that differs from the
            // source reaches the view model.
            when {
                width.isEmpty() || height.isEmpty() -> {
                    toast("宽高不能为空...")
                }
                width.toInt() == 0 || height.toInt() == 0 -> {
                    toast("宽高不能为0...")
                }
                width.toInt() == videoWidth && height.toInt() == videoHeight -> {
                    toast("宽高未做改变...")
                }
                else -> {
                    // Passes the source path and the parsed integers to changeResolution inside
                    // the runWithVip block.
                    runWithVip {
                        viewModel.changeResolution(
                            video, width.toInt(), height.toInt()
                        )
                    }
                }
            }

        }

        // bind player to view
        binding.playerControlView.player = player

        // adapt video mode
        binding.textureView.adapt(player, binding.constraintLayout)

        // bind textureView to player
        player.setVideoTextureView(binding.textureView)

        // Builds the source from a local file URI; wrapping it in LoopingMediaSource restarts
        // playback when it reaches the end.
        val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            Uri.fromFile(File(video))
        )

        // Added before prepare, so the ready state that follows preparation reaches the listener.
        player.addListener(playerEvent)

        // prepare looping source
        player.prepare(LoopingMediaSource(source))

        initialSub()
    }

    /**
     * Called only from the ready handler, after the fields hold the source size, so the initial
     * setText calls do not run the ratio logic.
     */
    private fun initialInputView() {
        binding.videoWidthInputText.addTextChangedListener(widthTextWatcher)
        binding.videoHeightInputText.addTextChangedListener(heightTextWatcher)
    }


    private fun initialSub() {

        // Tied to viewLifecycleOwner, so dialog updates stop once the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner) {
            progressDialog.updateState(it)
        }

        viewModel.path.observe(viewLifecycleOwner) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener again in case the player never reached a ready state with a format
        // and it was still attached.
        player.removeListener(playerEvent)
    }

}
