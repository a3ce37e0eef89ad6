/*
 * Tests splicing and filtering as a VIP user on clips made with ffmpeg. The splice test adds a
 * third clip through the permission and picker flow. It then reorders the list with a long-press
 * drag, removes a clip with a swipe, and checks the joined file's length and colours. The filter
 * tests check three things: the refusal when no filter is chosen, the load states, and the output
 * brightness against the chosen curve file. A last test checks the failure message for a file
 * ffmpeg cannot read.
 */
package com.velrinex.video.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.calnobex.tiny.dialog.LoadState
import com.velrinex.video.R
import com.velrinex.video.databinding.FilterFragmentBinding
import com.velrinex.video.databinding.SpliceFragmentBinding
import com.velrinex.video.idleFor
import com.velrinex.video.idleUntil
import com.velrinex.video.latestToast
import com.velrinex.video.logInAsVip
import com.velrinex.video.open
import com.velrinex.video.startMain
import com.velrinex.video.ui.filter.FilterFragment
import com.zhihu.matisse.Matisse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class SpliceFilterTest {
    @Test
    fun spliceJoinsThePickedVideosInTheDraggedOrderLessTheSwipedOne() {
        // Red runs 2 s and blue 3 s, so the order can be read from the colour at a given time.
        val red = Tools.video("red", 320, 240, 2, 0xff0000)
        val blue = Tools.video("blue", 320, 240, 3, 0x0000ff)
        // Green is picked from where the device gives its frame but no size.
        val green = File(Tools.video("green", 320, 240, 1, 0x00ff00)).copyTo(File.createTempFile("bare", ".mp4"), true).path
        ShadowMediaMetadataRetriever.addFrame(green, 1, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        val activity = startMain().apply { logInAsVip() }
        // Red and blue are passed in as a string list under "path".
        val splice = activity.open(R.id.action_mainFragment_to_spliceFragment, bundleOf("path" to arrayListOf(red, blue)))
        SpliceFragmentBinding.bind(splice.requireView()).run {
            idleUntil { videoRecyclerView.childCount == 2 }
            // The storage permissions allowed, then the green video picked.
            addVideoImageView.performClick()
            // The add button asks for permissions. The answer grants each one, since zero is
            // PERMISSION_GRANTED and IntArray holds only zeros.
            val ask = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
            idleFor(100)
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(green)))
            idleUntil { videoRecyclerView.childCount == 3 }
            // Long press on the first thumbnail, then drag it over the second.
            val (first, second) = (0..1).map { videoRecyclerView.getChildAt(it).run { (left + right) / 2f } }
            val y = videoRecyclerView.height / 2f
            videoRecyclerView.touch(MotionEvent.ACTION_DOWN, first, y)
            // The one-second pause makes the press count as a long press, which starts the drag.
            idleFor(1000)
            // The small first step starts the move, then the thumbnail passes over the second one,
            // before release.
            listOf(first + 5, second, second + 10).forEach { videoRecyclerView.touch(MotionEvent.ACTION_MOVE, it, y); idleFor(100) }
            videoRecyclerView.touch(MotionEvent.ACTION_UP, second + 10, y)
            idleFor(1000)
            // Green, last, swiped up off the list.
            val last = videoRecyclerView.getChildAt(2).run { (left + right) / 2f }
            // A 20 px step starts the swipe, then a 400 px move up takes the thumbnail off the
            // list.
            listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - 20, MotionEvent.ACTION_MOVE to y - 400, MotionEvent.ACTION_UP to y - 400)
                .forEach { (action, at) -> videoRecyclerView.touch(action, last, at); idleFor(20) }
            idleUntil { videoRecyclerView.childCount == 2 }
            saveImage.performClick()
        }
        idleUntil { splice.loadMessage("splice") == "已保存至相册" }
        val out = Tools.saved().single().path
        // Blue's 3 s and red's 2 s make 5 s, within 0.2 s.
        assertEquals(5.0, Tools.duration(out), 0.2)
        // At 1 s the blue clip plays and at 4 s the red one, so the dragged order was saved.
        assertEquals(listOf(0x0000c0, 0xc00000), listOf(1.0, 4.0).map { Tools.rgb(out, it).pixel(320, 160, 120) and 0xc0c0c0 })
    }

    @Test
    fun filterAppliesTheChosenCurveAndRefusesNone() {
        // A mid-gray 240x320 clip, with every channel at 0x80 = 128.
        val input = Tools.video("gray", 240, 320, 2, 0x808080)
        val states = mutableListOf<LoadState>()
        val filter = startMain().apply { logInAsVip() }.open(R.id.action_mainFragment_to_filterFragment, bundleOf("path" to input)) as FilterFragment
        FilterFragmentBinding.bind(filter.requireView()).run {
            // Waits for the filter list to hold more than one entry, so that index 1 exists.
            idleUntil { filterRecyclerView.childCount > 1 }
            // Starts recording states only once the list has loaded, so the first state recorded
            // is the start of the save.
            filter.viewModel.loadState.observeForever { states += it }
            saveImage.performClick()
            idleFor(2000)
            // With no filter chosen, save shows a toast and writes nothing.
            assertEquals("未选择滤镜", latestToast())
            assertTrue(Tools.saved().isEmpty())
            filterRecyclerView.getChildAt(1).performClick()
            saveImage.performClick()
        }
        idleUntil { filter.loadMessage("filter") == "已保存至相册" }
        // The first recorded state is Start and the last is Complete, with the saved message.
        assertEquals(listOf(LoadState.Start(), LoadState.Complete("已保存至相册")), listOf(states.first(), states.last()))
        // The composite curve of the chosen .acv: output and input of each point.
        val acv = ByteBuffer.wrap(filter.requireContext().assets.open(filter.viewModel.previewBitmaps.value!![1].filterPath).readBytes())
        // ByteBuffer reads big-endian. The point count is the short at offset 4, and each point
        // takes 4 bytes from offset 6. The map goes from input to output, so getValue(128) needs a
        // point at exactly 128.
        val curve = (0 until acv.getShort(4)).associate { acv.getShort(8 + 4 * it).toInt() to acv.getShort(6 + 4 * it).toInt() }
        val frame = Tools.rgb(Tools.saved().single().path)
        // Averages every byte of the frame, across all channels, and compares it with the curve's
        // output for 128, within 3.
        assertEquals(curve.getValue(128).toDouble(), frame.sumOf { it.toInt() and 255 }.toDouble() / frame.size, 3.0)
    }

    @Test
    fun filterOnAVideoFfmpegCannotReadFails() {
        // A file holding plain text, which ffmpeg cannot decode.
        val broken = File.createTempFile("broken", ".mp4").apply { writeText("not a video") }.path
        val filter = startMain().apply { logInAsVip() }.open(R.id.action_mainFragment_to_filterFragment, bundleOf("path" to broken)) as FilterFragment
        FilterFragmentBinding.bind(filter.requireView()).run {
            idleUntil { filterRecyclerView.childCount > 1 }
            filterRecyclerView.getChildAt(1).performClick()
            saveImage.performClick()
        }
        // The filter dialog must end with the failure message.
        idleUntil { filter.loadMessage("filter") == "Fail..." }
    }
}
