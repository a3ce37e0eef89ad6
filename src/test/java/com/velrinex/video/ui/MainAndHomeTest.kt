/*
 * Drives the main activity under Robolectric through its bottom menu, the home screen's cells,
 * video list and banner, and the pickers behind the tool cells. Each check is on the screen an
 * action lands on and the arguments it carries. The extension properties rebind a view binding on
 * every read, so after any navigation they reflect whatever fragment is then showing. The pick
 * helper answers both steps a tool cell starts: first the permission request, then the media
 * picker, each through the shadow activity. Tests idle after each action before asserting on its
 * effect.
 */
package com.velrinex.video.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velrinex.video.*
import com.velrinex.video.databinding.FragmentHomeBinding
import com.velrinex.video.databinding.ItemHomeCellBinding
import com.velrinex.video.databinding.ItemHomeVideoBinding
import com.velrinex.video.databinding.MainFragmentBinding
import com.velrinex.video.payui.community.CommunityFragment
import com.velrinex.video.payui.login.LoginFragment
import com.velrinex.video.service.entites.VideoListInfo
import com.velrinex.video.ui.home.HomeFragment
import com.velrinex.video.ui.main.MainFragment
import com.velrinex.video.ui.mine.MineFragment
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainAndHomeTest {
    /**
     * Binds afresh on each read, so it may only be read while the activity's screen is the main
     * fragment; on any other screen's view the bind fails.
     */
    private val MainActivity.main get() = MainFragmentBinding.bind(screen.requireView())
    /**
     * Takes the first HomeFragment among the main screen's child fragments; if none is attached,
     * first throws and the test fails.
     */
    private val MainActivity.home
        get() = FragmentHomeBinding.bind(screen.childFragmentManager.fragments.first { it is HomeFragment }.requireView())

    /**
     * The id of the navigation destination now showing; the !! fails the test if the controller
     * has no destination yet.
     */
    private val MainActivity.destination get() = navHost.navController.currentDestination!!.id

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so the
     * item must be on screen when this is called.
     */
    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * ViewPager2 keeps its pages in a RecyclerView that is its first child, so a page is reached
     * as an item of that list.
     */
    private fun ViewPager2.page(position: Int) = (getChildAt(0) as RecyclerView).item(position)

    /** Grants the permission request, then answers the picker the cell started with the given paths. */
    private fun MainActivity.pick(vararg paths: String): Intent {
        // The first activity started for a result is the permission request; the permission names
        // it asked for are sent back unchanged.
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        // IntArray(2) holds two zeros, and zero is PackageManager.PERMISSION_GRANTED, so the
        // answer grants two permissions.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(2)))
        idleFor(100)
        // Only after the grant is handled does the cell start its picker, which is the next
        // activity started for a result.
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(*paths)))
        idleFor(100)
        // The picker intent is returned so callers can check its extras, such as whether it
        // allowed more than one choice.
        return picker
    }

    @Test
    fun bottomMenuOpensMineAndCommunityAfterLogin() {
        val activity = startMain()
        // Setting selectedItemId acts like a tap on that menu item.
        activity.main.bottomNavigationView.selectedItemId = R.id.mineFragment
        idleFor(100)
        // Mine opens without a login: it must be among the main screen's children and resumed.
        assertTrue(activity.screen.childFragmentManager.fragments.any { it is MineFragment && it.isResumed })

        activity.main.bottomNavigationView.selectedItemId = R.id.communityFragment
        idleFor(100)
        // Before login, choosing community lands on the login screen instead; navigateUp then
        // returns to the main screen.
        assertTrue(activity.screen is LoginFragment)
        activity.navHost.navController.navigateUp()

        // Builds an 11-digit number that differs from run to run, for example 138 followed by
        // 12345678.
        val mobile = "138" + (10_000_000..99_999_999).random()
        // The account is registered first and then used to log in, and only after that is
        // community chosen again.
        Backend.register(mobile, "secret1")
        activity.logIn(mobile, "secret1")
        activity.main.bottomNavigationView.selectedItemId = R.id.communityFragment
        idleFor(100)
        assertTrue(activity.screen is CommunityFragment)
    }

    @Test
    fun homeShowsCellsAndServerVideosAndOpensThem() {
        val activity = startMain()
        val home = activity.home
        // The function pager has two pages, so the indicator counts two.
        assertEquals(2, home.indicatorView.count)
        home.funViewPager.currentItem = 1
        idleFor(100)
        // Moving the pager to page 1 must also move the indicator to 1.
        assertEquals(1, home.indicatorView.current)
        // The fourth cell of the second page, index 3, carries the splice tool's title.
        assertEquals("拼接", ItemHomeCellBinding.bind((home.funViewPager.page(1) as RecyclerView).item(3)).cellTitle.text)

        // The server list loads later; the test waits until six videos are listed before reading
        // the first one.
        idleUntil { home.videoRecyclerView.adapter!!.itemCount == 6 }
        idleFor(100)
        assertEquals("涂鸦创作", ItemHomeVideoBinding.bind(home.videoRecyclerView.item(0)).videoTitle.text)
        home.videoRecyclerView.item(0).performClick()
        idleFor(100)
        assertEquals(R.id.videoFragment, activity.destination)
        // The tapped video is passed to the video screen as a parcelable under "video_list_info".
        assertEquals("涂鸦创作", activity.screen.requireArguments().getParcelable<VideoListInfo>("video_list_info")!!.data.name)

        activity.navHost.navController.navigateUp()
        idleFor(100)
        activity.home.bannerViewPager.page(0).performClick()
        // The banner opens its video after a delay, so the test waits until the main screen is no
        // longer showing.
        idleUntil { activity.screen !is MainFragment }
        assertEquals("剪辑入门", activity.screen.requireArguments().getParcelable<VideoListInfo>("video_list_info")!!.data.name)
    }

    @Test
    fun pickedVideosOpenTheirTool() {
        val activity = startMain()
        // This tap starts the permission request that pick answers.
        activity.home.reverseImageView.performClick()
        activity.pick("/sdcard/a.mp4")
        // One picked path opens the reverse tool, with that path as a plain string argument.
        assertEquals(R.id.reverseFragment, activity.destination)
        assertEquals("/sdcard/a.mp4", activity.screen.requireArguments().getString("path"))

        activity.navHost.navController.navigateUp()
        idleFor(100)
        val home = activity.home
        home.funViewPager.currentItem = 1
        idleFor(100)
        (home.funViewPager.page(1) as RecyclerView).item(3).performClick()
        // The splice cell asks for several files: its picker must allow more than one, and both
        // paths arrive as a string list in the order they were picked.
        val picker = activity.pick("/sdcard/a.mp4", "/sdcard/b.mp4")
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertEquals(R.id.spliceFragment, activity.destination)
        assertEquals(listOf("/sdcard/a.mp4", "/sdcard/b.mp4"), activity.screen.requireArguments().getStringArrayList("path"))
    }
}
