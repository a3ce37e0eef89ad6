/*
 * Checks the resolution and reverse tool screens as a VIP user, using clips made with ffmpeg. The
 * resolution test covers the refused inputs, the ratio lock, a save that runs on through a pause
 * and replay, and an odd size that fails. The reverse test covers the length of the output and the
 * player switching to the saved file. Each screen is opened with a "path" argument, and the test
 * reads the message of its "filter" load dialog.
 */
package com.velrinex.video.ui

import androidx.core.os.bundleOf
import com.velrinex.video.*
import com.velrinex.video.databinding.ResolutionFragmentBinding
import com.velrinex.video.databinding.ReverseFragmentBinding
import com.velrinex.video.ui.resolution.ResolutionFragment
import com.velrinex.video.ui.reverse.ReverseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolutionReverseTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own activity
     * that is started and logged in as VIP.
     */
    private val main = startMain().apply { logInAsVip() }

    @Test
    fun resolutionRefusesEmptyZeroOrUnchangedSizesKeepsTheRatioAndFailsOnOddSizes() {
        // A 240x320 portrait clip, 2 s long, in a single colour.
        val input = Tools.video("resolution", 240, 320, 2, 0x00ff00)
        val screen = main.open(R.id.action_mainFragment_to_resolutionFragment, bundleOf("path" to input)) as ResolutionFragment
        ResolutionFragmentBinding.bind(screen.requireView()).run {
            // The width field stays disabled until the screen has read the clip, so typing is held
            // back until then.
            idleUntil { videoWidthInputText.isEnabled }
            // Turns on the ratio lock, so a typed width sets the height to match.
            lockingCheckBox.performClick()
            // Types a width, presses save, and returns the toast that follows, or null if none.
            fun save(width: String): String? {
                videoWidthInputText.type(width)
                saveImage.performClick()
                return latestToast()
            }
            // An empty width, a zero width and the clip's own width 240 are each refused, with a
            // different toast, in that order.
            assertEquals(listOf("宽高不能为空...", "宽高不能为0...", "宽高未做改变..."), listOf("", "0", "240").map(::save))
            assertTrue(Tools.saved().isEmpty())
            save("120")
            // The lock keeps 240:320: 120 * 320 / 240 = 160.
            assertEquals("160", videoHeightInputText.text.toString())
            // Paused and played again, the player is ready once more; the typed size stays.
            listOf(false, true).forEach { screen.player.playWhenReady = it; idleFor(100) }
            assertEquals(listOf("120", "160"), listOf(videoWidthInputText, videoHeightInputText).map { it.text.toString() })
            idleUntil { screen.loadMessage("filter") == "已保存至相册" }
            assertEquals("120x160", Tools.size(Tools.saved().single().path))

            // With the lock on, 121 gives a height of 161, and both sides are odd.
            save("121")
            // The save fails, and the ffmpeg error text with both sizes appears in the dialog.
            idleUntil { screen.loadMessage("filter")?.contains("width not divisible by 2 (121x161)") == true }
        }
    }

    @Test
    fun reverseKeepsTheDurationAndPlaysTheResult() {
        // A 320x240 clip, 3 s long, in a single colour.
        val input = Tools.video("reverse", 320, 240, 3, 0xff0000)
        val screen = main.open(R.id.action_mainFragment_to_reverseFragment, bundleOf("path" to input)) as ReverseFragment
        ReverseFragmentBinding.bind(screen.requireView()).saveImage.performClick()
        idleUntil { screen.loadMessage("filter") == "已保存至相册" }
        val out = Tools.saved().single().path
        // The reversed file must be within 0.1 s of the input's length.
        assertEquals(Tools.duration(input), Tools.duration(out), 0.1)
        // After saving, the player is playing the saved file.
        assertEquals(out, screen.player.currentMediaItem!!.playbackProperties!!.uri.path)
    }
}
