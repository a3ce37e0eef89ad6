package com.velrinex.video

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    @Test
    fun firstLaunchOpensGuide() {
        Backend.use()
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(GuideActivity::class.java.name, next?.component?.className)
    }
}
