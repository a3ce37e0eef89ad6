/*
 * Tests where LaunchActivity sends the user, using the server from Backend. launch points the app
 * at that server, builds the launcher and waits in next until it starts another activity. It then
 * reports the ad container's visibility with that intent. The first test follows a first launch
 * through the guide pages into MainActivity, and checks that a later launch opens MainActivity
 * directly. The second test makes the server fail its parameter call and expects the ad container
 * hidden while the launch still reaches the guide.
 */
package com.velrinex.video

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velrinex.video.databinding.ItemGuideBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        // Runs the looper until an activity start is recorded. The intent is kept in the same
        // step, because reading nextStartedActivity removes it from the shadow's list.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Starts the launcher; answers the ad container's visibility and the screen it opens. */
    private fun launch(): Pair<Int, Intent> {
        Backend.use()
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val intent = next(activity)
        // Visibility is read only after the next activity has started, so it reflects the
        // launcher's final state.
        return activity.requireViewById<View>(R.id.fragment).visibility to intent
    }

    @Test
    fun firstLaunchOpensGuideThenMainAfterGuideButton() {
        val (ad, guideIntent) = launch()
        assertEquals(View.VISIBLE, ad)
        assertEquals(GuideActivity::class.java.name, guideIntent.component?.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        val pager = guide.requireViewById<ViewPager2>(R.id.view_pager)
        val pages = (0 until pager.adapter!!.itemCount).map {
            // Each page is selected without animation and then the looper is idled, so that the
            // pager's inner RecyclerView (its child 0) has a bound holder at that position.
            pager.setCurrentItem(it, false)
            idleFor(100)
            ItemGuideBinding.bind((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(it)!!.itemView)
        }
        // There are three pages, and only the last one shows the button that moves on.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), pages.map { it.button.visibility })
        pages[2].button.performClick()
        assertEquals(MainActivity::class.java.name, next(guide).component?.className)

        assertEquals(MainActivity::class.java.name, launch().second.component?.className)
    }

    @Test
    fun failedPaySwitchTurnsAdOffAndMovesOn() {
        Backend.server.paramValueFails = true
        try {
            val (ad, intent) = launch()
            assertEquals(View.GONE, ad)
            assertEquals(GuideActivity::class.java.name, intent.component?.className)
        } finally {
            // The flag lives on the server that Backend starts once and that later tests reuse, so
            // finally clears it even when an assertion fails.
            Backend.server.paramValueFails = false
        }
    }
}
