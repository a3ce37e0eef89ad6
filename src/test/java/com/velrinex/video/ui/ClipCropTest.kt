/*
 * Tests the clip and crop screens on videos that Tools makes. JUnit builds a new instance for each
 * test method, so each test starts MainActivity and logs in as VIP afresh. drag sends a down, move
 * and up touch, shifting a view by dx along x. The clip test checks that saving the whole video is
 * refused. It then drags both bars inward by a quarter of the frame strip and expects a clip of
 * the chosen length. The crop tests choose the square option and check the saved size and which
 * part of the frame was kept.
 */
package com.velrinex.video.ui

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.Player
import com.velrinex.video.*
import com.velrinex.video.databinding.ClipFragmentBinding
import com.velrinex.video.databinding.CropFragmentBinding
import com.velrinex.video.ui.clip.ClipFragment
import com.velrinex.video.ui.crop.CropFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.TimeZone
import com.calnobex.tiny.R as TinyR

@RunWith(RobolectricTestRunner::class)
class ClipCropTest {
    private val main = startMain().apply { logInAsVip() }

    /**
     * The down touch is at x 0 and the move and up touches are at dx, so the gesture ends dx from
     * where it began.
     */
    private fun View.drag(dx: Float) = listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx)
        .forEach { (action, x) -> touch(action, x, 0f) }

    @Test
    fun clipRefusesTheWholeVideoAndCutsTheDraggedRange() {
        val input = Tools.video("clip", 320, 240, 6, 0xff0000)
        // On a device half an hour off the hour, the 6 s still read as 00:06.
        val zone = TimeZone.getDefault()
        // The default zone is swapped only around reading the shown duration, and it is restored
        // before any assertion can fail while it is changed.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val clip = main.open(R.id.action_mainFragment_to_clipFragment, bundleOf("path" to input)) as ClipFragment
        val binding = ClipFragmentBinding.bind(clip.requireView())
        val strip = binding.clipContainerView
        val frames = strip.requireViewById<View>(TinyR.id.recyclerView)
        idleUntil { frames.width > 0 }
        val shown = strip.requireViewById<TextView>(TinyR.id.currentDurationText).text.toString()
        TimeZone.setDefault(zone)
        assertEquals("00:06", shown)
        binding.saveImage.performClick()
        assertEquals("不需要剪切...", latestToast())

        // Each bar moves a quarter of the strip's width inward. On the 6 s video that is 1500 ms
        // from each end, which gives roughly 1500 to 4500 within 30 ms.
        strip.requireViewById<View>(TinyR.id.clipLeftBar).drag(frames.width / 4f)
        strip.requireViewById<View>(TinyR.id.clipRightBar).drag(-frames.width / 4f)
        val (start, end) = strip.obtainRange()
        assertEquals(1500.0, start.toDouble(), 30.0)
        assertEquals(4500.0, end.toDouble(), 30.0)
        // Nothing is saved yet, so single() below finds exactly the file this save makes.
        assertTrue(Tools.saved().isEmpty())
        binding.saveImage.performClick()
        idleUntil { clip.loadMessage("clip") == "已保存至相册" }
        // The saved clip must last end minus start, about 3.0 s, within 0.1 s.
        assertEquals((end - start) / 1000.0, Tools.duration(Tools.saved().single().path), 0.1)
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    fun cropSavesTheChosenSquareWhereItIsShown() {
        val input = Tools.video("crop", 320, 240, 2, 0xff0000, 0x0000ff)
        val crop = main.open(R.id.action_mainFragment_to_cropFragment, bundleOf("path" to input)) as CropFragment
        // The square option is only clicked once the player reports it is ready.
        idleUntil { crop.player.playbackState == Player.STATE_READY }
        CropFragmentBinding.bind(crop.requireView()).run {
            radio0Button.performClick()
            saveImage.performClick()
        }
        idleUntil { crop.loadMessage("crop") == "已保存至相册" }
        val out = Tools.saved().single().path
        assertEquals("240x240", Tools.size(out))
        // The centred square starts at x 40 of the video, so red meets blue at x 120 of the crop.
        val frame = Tools.rgb(out)
        // Sampled 10 pixels either side of x 120, the left point must read above 0x800000 and the
        // right one must not.
        assertEquals(listOf(true, false), listOf(110, 130).map { frame.pixel(240, it, 120) > 0x800000 })
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    fun cropOfAVideoTurnedBy270DegreesScalesByItsShownWidth() {
        val stored = Tools.video("stored", 320, 240, 2, 0xff0000)
        // The rotate tag of 90 reads in the player as 270 degrees: shown 240x320.
        val input = File(stored).resolveSibling("turned.mp4").path
        // Copies the streams unchanged and only sets a rotate=90 tag on the video stream, so the
        // stored pixels stay 320x240.
        Tools.run("ffmpeg", "-v", "error", "-i", stored, "-c", "copy", "-metadata:s:v", "rotate=90", "-y", input)
        val crop = main.open(R.id.action_mainFragment_to_cropFragment, bundleOf("path" to input)) as CropFragment
        idleUntil { crop.player.playbackState == Player.STATE_READY }
        CropFragmentBinding.bind(crop.requireView()).run {
            idleFor(100)
            // The texture view takes the shown shape, with width over height 240/320 = 0.75.
            assertEquals(240 / 320f, textureView.width / textureView.height.toFloat(), 0.01f)
            radio0Button.performClick()
            saveImage.performClick()
        }
        idleUntil { crop.loadMessage("crop") == "已保存至相册" }
        // Shown 240 wide and 320 high, so the widest square is 240.
        assertEquals("240x240", Tools.size(Tools.saved().single().path))
    }
}
