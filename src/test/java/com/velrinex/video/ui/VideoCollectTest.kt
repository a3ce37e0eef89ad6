/*
 * Tests the video detail screen and the collect list against the videos the home screen loads. The
 * videos come from the home fragment's HomeViewModel, once it has a value. The collection is read
 * back from the application's quick store under "collect" as a list of VideoListInfo, so the
 * checks cover the stored list as well as the views. The collect test fills that store before it
 * opens the list.
 */
package com.velrinex.video.ui

import android.content.pm.ActivityInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.video.*
import com.velrinex.video.databinding.CollectFragmentBinding
import com.velrinex.video.databinding.VideoFragmentBinding
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.ui.home.HomeFragment
import com.velrinex.video.ui.home.HomeViewModel
import com.velrinex.video.ui.video.VideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoCollectTest {
    /**
     * Each test instance starts its own main activity and uses its store.
     */
    private val main = startMain()
    private val quick = (main.application as MyApplication).quick
    /**
     * Lazy, so the first read waits for the home list to load and later reads reuse that list.
     */
    private val videos: List<VideoListInfo> by lazy {
        val home = main.screen.childFragmentManager.fragments.first { it is HomeFragment }
        // Keyed on the home fragment, the provider returns that fragment's own view model, not a
        // new one.
        val model = ViewModelProvider(home)[HomeViewModel::class.java]
        idleUntil { model.videos.value != null }
        model.videos.value!!
    }

    private fun collected() = quick.decodeList<VideoListInfo>("collect")
    /**
     * Back goes through the activity's dispatcher, then idles 100 ms before the caller checks the
     * result.
     */
    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { idleFor(100) }
    private fun RecyclerView.tap(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(100)
    }
    /**
     * Reads only the children that are laid out, in screen order.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun videoPlaysEpisodesCollectsAndGoesFullscreen() {
        val info = videos[0]
        var video = main.open(R.id.action_mainFragment_to_videoFragment, bundleOf("video_list_info" to info)) as VideoFragment
        var binding = VideoFragmentBinding.bind(video.requireView())
        assertEquals(info.data.name, binding.titleTextView.text.toString())
        assertEquals(info.data.info, binding.infoTextView.text.toString())
        // Two episodes are listed, each with its material's name below.
        assertEquals(listOf("第1集", "第2集"), binding.videosRecyclerView.texts(R.id.name_text_view))
        assertEquals(info.data.materials.map { it.name }, binding.videosRecyclerView.texts(R.id.sub_text_view))
        // The URI of the item the player has loaded.
        fun playing() = video.player.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertEquals(info.data.materials[0].url, playing())
        binding.videosRecyclerView.tap(1)
        assertEquals(info.data.materials[1].url, playing())

        binding.collectCheckbox.performClick()
        // Collecting stores exactly this video as the only entry.
        idleUntil { collected() == listOf(info) }
        back()
        video = main.open(R.id.action_mainFragment_to_videoFragment, bundleOf("video_list_info" to info)) as VideoFragment
        binding = VideoFragmentBinding.bind(video.requireView())
        // A fresh video screen reads the store, so the box starts checked.
        assertTrue(binding.collectCheckbox.isChecked)
        binding.collectCheckbox.performClick()
        idleUntil { collected().isEmpty() }

        binding.playerView.findViewById<ImageView>(R.id.fullscreen_button)!!.performClick()
        // Fullscreen asks for landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        back()
        // The first back only leaves fullscreen, back to portrait, and keeps the same video
        // screen. The second back returns to the main screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
        assertTrue(main.screen === video)
        back()
        assertEquals(R.id.mainFragment, main.navHost.navController.currentDestination!!.id)
    }

    @Test
    fun collectListsOpensAndClears() {
        // Fills the store before the list opens, so the list shows these two.
        quick.encode("collect", videos.take(2))
        fun openCollect() = CollectFragmentBinding.bind(main.open(R.id.action_mainFragment_to_collectFragment).requireView())
        var binding = openCollect()
        assertEquals(videos.take(2).map { it.data.name }, binding.recyclerView.texts(R.id.video_title))
        // Tapping the second entry opens that video's screen.
        binding.recyclerView.tap(1)
        val video = VideoFragmentBinding.bind(main.screen.requireView())
        assertEquals(videos[1].data.name, video.titleTextView.text.toString())
        back()
        // Rebinds to the view the collect screen shows after returning.
        binding = CollectFragmentBinding.bind(main.screen.requireView())
        binding.clearFla.performClick()
        idleFor(100)
        // Clearing empties both the list on screen and the store.
        assertEquals(0, binding.recyclerView.childCount)
        assertEquals(emptyList<VideoListInfo>(), collected())
        main.navHost.navController.navigateUp()
        // Reopened later, the list stays empty.
        assertEquals(0, openCollect().recyclerView.childCount)
    }
}
