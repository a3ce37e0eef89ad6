package com.velrinex.video

import android.os.Looper
import backend.BackendServer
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
        val server = BackendServer().start(0)
        System.setProperty("video.service.host", server.baseUrl())
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            next = shadowOf(activity).peekNextStartedActivity()
            if (next != null) break
            Thread.sleep(50)
        }
        assertEquals(GuideActivity::class.java.name, next?.component?.className)
        server.stop()
    }
}
