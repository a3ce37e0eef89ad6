/*
 * Lets the user choose a time range of a local video, previews the video in a player, and hands
 * the range to ClipViewModel for cutting. The video path comes from the "path" argument and is
 * shared by the clip container view, the player's media source and the save action. On save, the
 * range from clipContainerView is checked and then clipVideo runs inside runWithVip. LoadState
 * values from the view model are forwarded to a LoadDialog.
 */
package com.velrinex.video.ui.clip

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ClipFragmentBinding
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.velrinex.video.tools.toast
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ClipFragment : Hilt_ClipFragment(R.layout.clip_fragment) {

    private val binding by viewBinding(ClipFragmentBinding::bind)

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val video by lazy { requireArguments().getString("path", "") }
    private val viewModel by viewModels<ClipViewModel>()
    /**
     * Created only when the first load state arrives, under the tag "clip" in the child fragment
     * manager.
     */
    private val loadDialog by lazy { LoadDialog(childFragmentManager, "clip") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clipContainerView.process(video, player, lifecycleScope)

        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.playerControlView.player = player
        player.setVideoTextureView(binding.textureView)
        binding.textureView.adapt(player, binding.constraintLayout)

        // The path is wrapped with Uri.fromFile, so it must be a local file path, not a content
        // URI.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(video)))

        player.prepare(mediaSource)

        initialSub()

        binding.saveImage.setOnClickListener {
            // The check below compares only the range's length with the duration, so with a
            // duration of 10000, a range of 0 to 10000 is treated as the whole video.
            val (start, end) = binding.clipContainerView.obtainRange()

            // The whole video is selected, so there is nothing to cut
            if (end - start == binding.clipContainerView.duration) {
                toast("不需要剪切...")
                return@setOnClickListener
            }

            runWithVip { viewModel.clipVideo(video, start, end) }
        }
    }

    private fun initialSub() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed, while
        // the view model keeps running.
        viewModel.loadState.observe(viewLifecycleOwner) {
            loadDialog.updateState(it)
        }
    }
}
