/*
 * Plays the video named by the "path" argument in a looping preview and, on save, asks
 * ReverseViewModel to reverse it if runWithVip allows. The view model's loadState drives a
 * LoadDialog. Each path the view model posts replaces the preview with that file.
 */
package com.velrinex.video.ui.reverse

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ReverseFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ReverseFragment : Hilt_ReverseFragment(R.layout.reverse_fragment) {
    private val binding: ReverseFragmentBinding by viewBinding(ReverseFragmentBinding::bind)
    val viewModel: ReverseViewModel by viewModels()
    /**
     * A missing "path" argument gives an empty string rather than throwing.
     */
    val video by lazy { requireArguments().getString("path", "") }

    private val progressDialog by lazy { LoadDialog(childFragmentManager, "filter") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner before playback starts, so a result posted
        // later goes straight to play.
        initialSub()
        binding.textureView.adapt(player, binding.constraintLayout)
        binding.playerControlView.setPlayer(player)
        player.setVideoTextureView(binding.textureView)
        play(video)
        binding.closeImage.setOnClickListener { findNavController().navigateUp() }
        binding.saveImage.setOnClickListener { runWithVip { viewModel.reverseVideo(video) } }
    }

    private fun initialSub() {
        viewModel.loadState.observe(viewLifecycleOwner) { progressDialog.updateState(it) }
        viewModel.path.observe(viewLifecycleOwner) { play(it) }
    }

    private fun play(path: String) {
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(path)))
        // Wrapping the source in LoopingMediaSource repeats the preview without end, and each
        // prepare call replaces the current source.
        player.prepare(LoopingMediaSource(mediaSource))
    }
}
