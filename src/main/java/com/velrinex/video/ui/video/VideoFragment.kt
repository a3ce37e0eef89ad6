/*
 * Shows a video detail screen built from a VideoListInfo passed in the fragment arguments. It
 * fills the title and info text, plays the first material, and lists every material as a
 * horizontal row of episodes; tapping an episode switches playback to it. A collect checkbox sends
 * its changes to the view model, and it starts checked when the "collect" list read through Quick
 * holds an entry with the same id. A fullscreen button changes the orientation, the system UI
 * flags and the player's constraints. The back handler reads the same isFullscreen flag, so a back
 * press leaves fullscreen before it navigates up.
 */
package com.velrinex.video.ui.video

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.video.R
import com.velrinex.video.base.viewBinding
import com.velrinex.video.databinding.ItemVideoPlayBinding
import com.velrinex.video.databinding.VideoFragmentBinding
import com.velrinex.video.recycler.RecyclerAdapter
import com.velrinex.video.recycler.SpacesItemDecoration
import com.velrinex.video.recycler.deployAdapter
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.service.entites.VideoListInfo.Material
import com.velrinex.video.tools.Quick
import com.velrinex.video.tools.px
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// 视频播放界面 entities里存了视频信息
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(R.layout.video_fragment) {

    private val binding: VideoFragmentBinding by viewBinding(VideoFragmentBinding::bind)
    /**
     * This is null when the arguments lack the key, and then onViewCreated skips all content setup
     * but still wires up fullscreen and back handling; requireArguments throws if the fragment has
     * no arguments bundle at all.
     */
    private val videoListInfo: VideoListInfo? by lazy { requireArguments().getParcelable("video_list_info") }
    val videoModel by viewModels<VideoViewModel>()
    private lateinit var adapter: RecyclerAdapter<Material, ItemVideoPlayBinding>
    private lateinit var fullscreenButton: ImageView
    private var isFullscreen = false
    @Inject  lateinit var quick: Quick

    /**
     * The layout is cloned on the first toggle, and every later toggle edits this same copy, so
     * each branch of changeFullscreen must undo what the other branch set.
     */
    private val constraintSet: ConstraintSet by lazy { ConstraintSet().apply { clone(binding.constraintLayout) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fullscreenButton = binding.playerView.findViewById(R.id.fullscreen_button)
        fullscreenButton.setOnClickListener { changeFullscreen() }
        // The callback is registered without a lifecycle owner, so it stays on the activity
        // dispatcher until it removes itself in handleOnBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            onBackPressedCallback
        )
        videoListInfo?.let {
            // The replace is literal and case-sensitive and removes every occurrence: "intro.mp4"
            // becomes "intro", while "intro.MP4" stays unchanged.
            binding.titleTextView.text = it.data.name.replace(".mp4", "")
            binding.subTitleTextView.text = it.data.info
            binding.infoTextView.text = it.data.info
            binding.collectCheckbox.setOnCheckedChangeListener { _, isChecked ->
                videoModel.collect(it, isChecked)
            }

            // first() throws NoSuchElementException if materials is empty.
            playVideo(it.data.materials.first().url)
            initialVideoRecyclerView(it)
            // The checked-change listener is attached before this check, so setting isChecked here
            // also calls videoModel.collect with true.
            if (quick.decodeList<VideoListInfo>("collect").any { collected -> collected.data.id == it.data.id }) {
                binding.collectCheckbox.isChecked = true
            }
        }
    }

    //扩展添加一个或多个项视频的列表
    private fun initialVideoRecyclerView(info: VideoListInfo) {
        // Both lambdas capture selected, and it lives as long as the adapter; it starts at 0 to
        // match the first material played in onViewCreated.
        var selected = 0
        binding.videosRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                16.px,
                0
            )
        )
        adapter = binding.videosRecyclerView.deployAdapter(ItemVideoPlayBinding::inflate) {
            layoutManger = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            dataList = info.data.materials.toMutableList()
            onBindingView { binding, item, position ->
                binding.nameTextView.text = "第${position + 1}集"
                binding.subTextView.text = item.name
                // Each bind sets the background explicitly, so a recycled row never keeps a stale
                // highlight.
                if (selected != position) {
                    binding.itemView.setBackgroundResource(R.drawable.item_video_info_nor)
                } else {
                    binding.itemView.setBackgroundResource(R.drawable.item_video_info_selected)
                }
            }
            onItemClick { _, item, position ->
                if (selected != position) {
                    playVideo(item.url)
                    adapter.notifyItemChanged(selected)
                    selected = position
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Each call builds a new progressive source for the URL and attaches the player to the view
     * before preparing it.
     */
    fun playVideo(path: String) {
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(path))
        binding.playerView.player = player
        player.prepare(mediaSource)
    }

    /**
     * The current flag picks the branch, and the flag is flipped only after the constraints are
     * applied.
     */
    private fun changeFullscreen() {
        if (isFullscreen) {
            fullscreenButton.setImageResource(R.drawable.ic_baseline_fullscreen)
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Restores a wrap-content height and drops the bottom anchor that the other branch
            // added.
            constraintSet.constrainHeight(binding.playerView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
            constraintSet.clear(binding.playerView.id, ConstraintSet.BOTTOM)
            constraintSet.applyTo(binding.constraintLayout)
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_baseline_fullscreen_exit)
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // A height of 0 means match-constraint, so once the bottom is tied to the parent the
            // player stretches down to the parent's bottom.
            constraintSet.constrainHeight(binding.playerView.id, 0)
            constraintSet.connect(
                binding.playerView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.constraintLayout)
        }
        isFullscreen = !isFullscreen
    }


    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In fullscreen, back only exits fullscreen. Otherwise it navigates up and removes
                // this callback, so later back presses fall through to the default handling.
                if (isFullscreen) {
                    changeFullscreen()
                } else {
                    findNavController().navigateUp()
                    remove()
                }
            }
        }
}
