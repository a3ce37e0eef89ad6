/*
 * Plays the video named by the "path" argument in a loop inside an EPlayerView, shows a horizontal
 * list of filter previews from FilterViewModel, and applies the tapped filter to the live preview.
 * The tapped index is kept in _filterPosition, and the save button reads that index back from the
 * adapter's list to hand the video path and the filter's filterPath to viewModel.saveVideo inside
 * runWithVip. Observers registered in initialSub refill the list and drive the load dialog, and
 * the preview request is sent last, once the adapter exists.
 */
package com.velrinex.video.ui.filter

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.api.load

import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.FilterFragmentBinding
import com.velrinex.video.databinding.ItemFilterPreviewBinding
import com.velrinex.video.recycler.RecyclerAdapter
import com.velrinex.video.recycler.SpacesItemDecoration
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.runWithVip
import com.velrinex.video.tools.toast
import com.daasuu.epf.EPlayerView
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import com.calnobex.tiny.video.filter.PreviewFilter
import com.calnobex.tiny.video.filter.setFilter

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

/**
 * 视频滤镜
 */
@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment(R.layout.filter_fragment) {

    val binding: FilterFragmentBinding by viewBinding(FilterFragmentBinding::bind)

    val video: String by lazy {
        // A missing "path" argument yields the empty string, which is then passed unchanged to
        // File and to obtainPreviewBitmaps.
        requireArguments().getString("path", "")
    }

    val viewModel: FilterViewModel by viewModels()
    private lateinit var playerView: EPlayerView
    private lateinit var adapter: RecyclerAdapter<PreviewFilter, ItemFilterPreviewBinding>
    /**
     * Lazy, so the dialog is only built when the first loadState value arrives; it uses
     * childFragmentManager with the tag "filter".
     */
    private val progressDialog by lazy { LoadDialog(childFragmentManager, "filter") }

    /**
     * Index into adapter.dataList of the last tapped filter; it starts at 0, and the save button
     * treats 0 as nothing chosen, so the item at position 0 is never saved.
     */
    private var _filterPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.closeImage.setOnClickListener { findNavController().navigateUp() }

        binding.playerLayout.adapt(player, binding.constraintLayout)

        // 设置视频源
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.fromFile(File(video)))
        // LoopingMediaSource wraps the single file so playback restarts from the beginning when it
        // ends.
        player.prepare(LoopingMediaSource(mediaSource))

        playerView = EPlayerView(requireContext())
        playerView.setSimpleExoPlayer(player)

        binding.playerLayout.addView(playerView)

        playerView.onResume()

        initialSub()

        binding.filterRecyclerView.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_12), 0))
        adapter = binding.filterRecyclerView.deployAdapter(ItemFilterPreviewBinding::inflate) {

            layoutManger = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            onBindingView { binding, previewFilter, position ->
                binding.filterNameTextView.text = previewFilter.name
                binding.filterImageView.load(previewFilter.imageRes) {
                    crossfade(true)
                }
            }

            onItemClick { _, previewFilter, position ->
                _filterPosition = position
                // Only the on-screen preview changes here; the file itself is processed only when
                // save is pressed.
                playerView.setFilter(requireContext(), previewFilter.filterPath)
                binding.filterNameTextView.text = previewFilter.name
            }

        }

        binding.saveImage.setOnClickListener {
            // Example: tapping the third item sets the index to 2, so save passes
            // dataList[2].filterPath.
            if (_filterPosition == 0){
                toast("未选择滤镜")
            }else{
                runWithVip {
                    viewModel.saveVideo(
                        video,
                        adapter.dataList[_filterPosition].filterPath
                    )
                }
            }
        }

        // Sent after the adapter is assigned and the observers are registered, so the list emitted
        // through previewBitmaps reaches a ready adapter.
        viewModel.obtainPreviewBitmaps(video)
    }

    private fun initialSub() {
        viewModel.previewBitmaps.observe(viewLifecycleOwner) { previewFilters ->
            adapter.run {
                // Each emission replaces the whole list instead of appending, and
                // notifyDataSetChanged then redraws every item.
                dataList.clear()
                dataList.addAll(previewFilters)
                notifyDataSetChanged()
            }
        }
        viewModel.loadState.observe(viewLifecycleOwner) {
            // Every loadState value is forwarded as is, and the dialog decides what to show for
            // it.
            progressDialog.updateState(it)
        }
    }

}
