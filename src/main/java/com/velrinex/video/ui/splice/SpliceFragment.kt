/*
 * Lets the user arrange several videos and join them into one. Paths from the "path" argument, and
 * any picked later with Matisse, go to SpliceViewModel.obtainVideoSpliceInfo, whose info LiveData
 * appends SpliceInfo thumbnails to a horizontal list. Long-press dragging sideways reorders items,
 * and swiping up or down removes them. Saving sends the list's paths, in their current order, to
 * spliceVideos. The view model's path output is played on a loop, and its loadState drives a
 * loading dialog.
 */
package com.velrinex.video.ui.splice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ItemSpliceBinding
import com.velrinex.video.databinding.SpliceFragmentBinding
import com.velrinex.video.recycler.RecyclerAdapter
import com.velrinex.video.recycler.SpacesItemDecoration
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.tools.adapt
import com.velrinex.video.tools.px
import com.velrinex.video.tools.runWithVip
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.calnobex.tiny.dialog.LoadDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 视频拼接
 */
@AndroidEntryPoint
class SpliceFragment : Hilt_SpliceFragment(R.layout.splice_fragment) {
    private val binding: SpliceFragmentBinding by viewBinding(SpliceFragmentBinding::bind)

    /**
     * An empty list, not a crash, when no "path" argument was passed.
     */
    private val videos by lazy {
        requireArguments().getStringArrayList("path") ?: ArrayList()
    }

    private val loadDialog by lazy {
        LoadDialog(childFragmentManager, "splice")
    }
    internal val viewModel: SpliceViewModel by viewModels()

    /**拖拽排序的回调*/
    private val onItemTouchCallback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFlags: Int = ItemTouchHelper.START or ItemTouchHelper.END
            val swipeFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        // Swaps only the two neighbouring entries the drag crosses, so repeated calls walk an item
        // step by step. For example, dragging position 0 over 1 and then over 2 ends with it at
        // index 2.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val list = adapter.dataList
            val swap = list[viewHolder.adapterPosition]
            list[viewHolder.adapterPosition] = list[target.adapterPosition]
            list[target.adapterPosition] = swap
            adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        // A thumbnail swiped up or down leaves the list, and so the splice.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            adapter.dataList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    }
    private lateinit var adapter: RecyclerAdapter<SpliceInfo, ItemSpliceBinding>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.obtainVideoSpliceInfo(videos)
        binding.closeImage.setOnClickListener {
            findNavController().navigateUp()
        }
        // The list order at the time of the click, after any drags and swipes, becomes the splice
        // order.
        binding.saveImage.setOnClickListener {
            runWithVip {
                viewModel.spliceVideos(adapter.dataList.map { it.path })
            }
        }
        binding.addVideoImageView.setOnClickListener {
            pickerVideo()
        }
       binding.playerControlView.player =  player
        ItemTouchHelper(onItemTouchCallback).attachToRecyclerView(binding.videoRecyclerView)
        binding.videoRecyclerView.addItemDecoration(SpacesItemDecoration(8.px,0))
        // Each row only shows the thumbnail bitmap, and its path rides along in dataList.
        adapter = binding.videoRecyclerView.deployAdapter(ItemSpliceBinding::inflate) {
            layoutManger = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            onBindingView { binding, item, _ ->
                binding.imageView.setImageBitmap(item.bitmap)
            }
        }
        // Called after adapter is assigned because the info observer writes to it. The load
        // requested at the top of this method is delivered once observing starts.
        initialSub()
    }

    private fun pickerVideo() {
        runWithPermissions(
            Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
        ) {
            Matisse.from(this)
                .choose(MimeType.ofVideo())
                .theme(R.style.PickerStyle)
                .maxSelectable(10)
                .imageEngine(GlideEngine())
                .forResult(0)
        }
    }

    private fun initialSub() {
        viewModel.loadState.observe(viewLifecycleOwner) {
            loadDialog.updateState(it)
        }
        viewModel.path.observe(viewLifecycleOwner) {
            playVideo(it)
        }
        // Appends at the end and notifies just that range. For example, with 3 items shown and 2
        // new ones, the size becomes 5 and the insert starts at 3 with a count of 2.
        viewModel.info.observe(viewLifecycleOwner) {
            adapter.dataList.addAll(it)
            adapter.notifyItemRangeInserted(adapter.dataList.size - it.size, it.size)
        }
    }

    private fun playVideo(path: String) {
        binding.textureView.adapt(player, binding.constraintLayout)
        player.setVideoTextureView(binding.textureView)
        val source =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                Uri.fromFile(File(path))
            )
        // Wrapping the source in LoopingMediaSource makes the result replay continuously until
        // another source is prepared.
        player.prepare(LoopingMediaSource(source))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked. Any successful result that carries data is read as a
        // Matisse path list and appended through the info observer.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val result = Matisse.obtainPathResult(data)
            if (result.isNotEmpty()) {
                viewModel.obtainVideoSpliceInfo(result)
            }
        }
    }
}
