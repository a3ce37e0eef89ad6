/*
 * Shows the saved video collection as a two-column grid and lets the user open or clear it. When
 * the view is created, the view model's flow is collected. Each emitted list rebuilds the adapter
 * and then wires the clear button, so the button only works once a list has arrived. Clearing
 * removes the stored "collect" entry and empties the adapter's own copy of the list. Tapping an
 * item navigates to the video screen with that item in the arguments.
 */
package com.velrinex.video.ui.collect

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.CollectFragmentBinding
import com.velrinex.video.databinding.ItemHomeVideoBinding
import com.velrinex.video.recycler.RecyclerAdapter
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.tools.Quick
import com.velrinex.video.tools.offsetState
import coil.Coil
import coil.request.LoadRequestBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
class CollectFragment : Hilt_CollectFragment(R.layout.collect_fragment) {

    private val viewModel by viewModels<CollectViewModel>()
    private val binding by viewBinding(CollectFragmentBinding::bind)
    @Inject lateinit var quick: Quick
    /**
     * Set only by initialRecyclerView, and the clear listener relies on that having run first.
     */
    private lateinit var adapter: RecyclerAdapter<VideoListInfo, ItemHomeVideoBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.let {
            it.offsetState()
            it.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // collectLatest cancels work for an older list if a newer one arrives, and the view
        // model's flow emits a single list.
        lifecycleScope.launchWhenCreated {
            viewModel.collect.collectLatest { videoList ->
                initialRecyclerView(videoList)
                // Clears the stored collection and empties the visible list
                binding.clearFla.setOnClickListener {
                    quick.remove("collect")
                    adapter.dataList.clear()
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    private fun initialRecyclerView(videoList: List<VideoListInfo>) {
        adapter = binding.recyclerView.deployAdapter(ItemHomeVideoBinding::inflate) {
            layoutManger = GridLayoutManager(requireContext(), 2)
            // The list is a copy, so clearing the adapter leaves videoList untouched.
            dataList = videoList.toMutableList()
            onBindingView {binding,  video, _ ->
                val imageView = binding.imageView
                val context = imageView.context
                // Loads the cover from a fixed host path plus video.data.pic into this item's
                // image view.
                Coil.imageLoader(context).execute(
                    LoadRequestBuilder(context)
                        .data("https://images.example/${video.data.pic}")
                        .target(imageView)
                        .build()
                )
                binding.videoTitle.text = video.data.name
                binding.videoSubTitle.text = video.data.info
            }
            // bundleOf throws for types a Bundle cannot hold, so VideoListInfo must be a type it
            // accepts.
            onItemClick { _, item, _ ->
                findNavController().navigate(
                    R.id.action_collectFragment_to_videoFragment,
                    bundleOf("video_list_info" to item)
                )
            }
        }
    }

}
