/*
 * Builds the home screen from three sources and routes the user's choices to other destinations.
 * Injected cell pages fill a paged grid whose dots follow the page shown, injected banner videos
 * fill a carousel, and the view model's video list fills a two-column grid. A cell or shortcut
 * starts a video pick whose request code is the index of its tool in tools; onActivityResult turns
 * that code back into a navigation action and passes on the picked path or paths. Banner taps
 * fetch the episodes in a coroutine before navigating, while grid taps navigate at once with the
 * item they already hold.
 */
package com.velrinex.video.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.api.load
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.constants.IMAGE_HOST
import com.velrinex.video.databinding.FragmentHomeBinding
import com.velrinex.video.databinding.ItemHomeBannerBinding
import com.velrinex.video.databinding.ItemHomeCellBinding
import com.velrinex.video.databinding.ItemHomeVideoBinding
import com.velrinex.video.modules.PICKER_MULTIPLE
import com.velrinex.video.modules.PICKER_SINGLE
import com.velrinex.video.recycler.RecyclerAdapter
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.tools.toast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 首页: the function cells, the banner and the server's videos.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val viewModel by viewModels<HomeViewModel>()

    /** Pages of function cells, in the order of tools below. */
    @Inject
    lateinit var cells: ArrayList<Array<FunItem>>

    /**
     * Banner videos; each cover is a drawable resource, and each id is handed to openVideo on a
     * tap.
     */
    @Inject
    lateinit var videos: List<VideoItem>

    /**
     * Assigned in onViewCreated before the observer that fills it is registered.
     */
    private lateinit var adapter: RecyclerAdapter<VideoListInfo, ItemHomeVideoBinding>

    /**
     * The tools the cells open, in the cells' order. A pick's request code is the index of its
     * tool here, so onActivityResult knows which tool to open.
     */
    private val tools = intArrayOf(
        R.id.action_mainFragment_to_clipFragment,
        R.id.action_mainFragment_to_cropFragment,
        R.id.action_mainFragment_to_filterFragment,
        R.id.action_mainFragment_to_graffitiFragment,
        R.id.action_mainFragment_to_resolutionFragment,
        R.id.action_mainFragment_to_reverseFragment,
        R.id.action_mainFragment_to_spinFragment,
        R.id.action_mainFragment_to_spliceFragment
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialCells()

        // The banner gets its own mutable copy of videos, so the adapter's list and the injected
        // one stay separate.
        binding.bannerViewPager.deployAdapter<VideoItem, ItemHomeBannerBinding>(ItemHomeBannerBinding::inflate) {
            dataList = videos.toMutableList()
            onBindingView { binding, item, _ -> binding.bannerImageView.setImageResource(item.cover) }
            onItemClick { _, item, _ -> openVideo(item.id) }
        }

        // These shortcuts each pick one video; indexOf turns an action into its request code, so
        // the filter action gives 2.
        binding.clipLayout.setOnClickListener { pickVideo(tools.indexOf(R.id.action_mainFragment_to_clipFragment)) }
        binding.filterImageView.setOnClickListener { pickVideo(tools.indexOf(R.id.action_mainFragment_to_filterFragment)) }
        binding.resolutionImageView.setOnClickListener { pickVideo(tools.indexOf(R.id.action_mainFragment_to_resolutionFragment)) }
        binding.reverseImageView.setOnClickListener { pickVideo(tools.indexOf(R.id.action_mainFragment_to_reverseFragment)) }

        adapter = binding.videoRecyclerView.deployAdapter(ItemHomeVideoBinding::inflate) {
            layoutManger = GridLayoutManager(requireContext(), 2)
            // Cover URLs are IMAGE_HOST followed by the item's pic.
            onBindingView { binding, video, _ ->
                binding.imageView.load(IMAGE_HOST + video.data.pic)
                binding.videoTitle.text = video.data.name
                binding.videoSubTitle.text = video.data.info
            }
            // The whole VideoListInfo goes under video_list_info, the key openVideo also uses, so
            // the video screen reads one argument either way.
            onItemClick { _, item, _ ->
                findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("video_list_info" to item))
            }
        }
        viewModel.videos.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list and redraws every cell.
            adapter.dataList.clear()
            adapter.dataList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each page of funViewPager is a grid of its cells; indicatorView follows the page shown.
     */
    private fun initialCells() {
        // Flattened across pages so that a cell's index is its tool's index: if the first page
        // held 4 cells, the first cell of the second page would be index 4 and open the resolution
        // tool. indexOf returns the first equal cell.
        val allCells = cells.flatMap { it.asList() }
        binding.funViewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // One page per array in cells.
            override fun getItemCount() = cells.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = RecyclerView(parent.context)
                // ViewPager2 needs pages that fill it.
                page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(page) {}
            }

            // Each bind deploys a fresh 4-column adapter on the page's RecyclerView, holding that
            // page's cells.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).deployAdapter<FunItem, ItemHomeCellBinding>(ItemHomeCellBinding::inflate) {
                    layoutManger = GridLayoutManager(requireContext(), 4)
                    dataList = cells[position].toMutableList()
                    onBindingView { binding, item, _ ->
                        binding.cellImageView.setImageResource(item.imageRes)
                        binding.cellTitle.text = item.name
                    }
                    // The cell's own pickerType decides between one video and several.
                    onItemClick { _, item, _ -> pickVideo(allCells.indexOf(item), item.pickerType) }
                }
            }
        }
        // Setting count re-measures the dots; current starts at 0, the first page.
        binding.indicatorView.count = cells.size
        binding.funViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicatorView.current = position
            }
        })
    }

    /**
     * Picks one video, or up to 10 for PICKER_MULTIPLE, for the tool at index tool.
     */
    private fun pickVideo(tool: Int, pickerType: Int = PICKER_SINGLE) {
        // The pick starts only once both storage permissions are granted.
        runWithPermissions(
            Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
        ) {
            // The request code is the tool index, which onActivityResult reads back from tools.
            Matisse.from(this)
                .choose(MimeType.ofVideo())
                .theme(R.style.PickerStyle)
                .maxSelectable(if (pickerType == PICKER_MULTIPLE) 10 else 1)
                .imageEngine(GlideEngine())
                .forResult(tool)
        }
    }

    /**
     * Fetches the video's episodes, then opens the video screen on them.
     */
    private fun openVideo(id: String) {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed while obtainVideo runs.
        lifecycleScope.launch {
            // runCatching turns an error thrown by obtainVideo into the failure branch, which
            // toasts its message, or the text null when it has none.
            runCatching { viewModel.obtainVideo(id) }
                .onSuccess {
                    findNavController().navigate(R.id.action_mainFragment_to_videoFragment, bundleOf("video_list_info" to it))
                }
                .onFailure { toast(it.message.toString()) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or missing data opens nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val paths = Matisse.obtainPathResult(data)
            if (paths.isNotEmpty()) {
                // requestCode is a tools index set by pickVideo; for example, 7 maps to the splice
                // action.
                val action = tools[requestCode]
                // Splice takes every picked path; the other tools take the one video.
                val path = if (action == R.id.action_mainFragment_to_spliceFragment) ArrayList(paths) else paths.first()
                // The path argument is a String for single-video tools and an ArrayList of paths
                // for splice.
                findNavController().navigate(action, bundleOf("path" to path))
            }
        }
    }
}
