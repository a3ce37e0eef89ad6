/*
 * Tests the spin and graffiti editors as a VIP user on clips made with ffmpeg. Both are driven
 * with synthetic touches through View.touch, and the saved mp4 is then probed with ffmpeg for its
 * size and pixels. The spin test also recreates the activity while the load dialog is showing. The
 * graffiti test checks the drawing layer written to the cache directory.
 */
package com.velrinex.video.ui

import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.calnobex.tiny.video.layer.PropertiesBSFragment
import com.velrinex.video.R
import com.velrinex.video.databinding.GraffitiFragmentBinding
import com.velrinex.video.databinding.SpinFragmentBinding
import com.velrinex.video.idleFor
import com.velrinex.video.idleUntil
import com.velrinex.video.logInAsVip
import com.velrinex.video.open
import com.velrinex.video.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SpinGraffitiTest {
    @Test
    fun spinTurnsTheVideoByTheWheelAndTheQuarterButton() {
        // A 320x240 clip, red on the left half and blue on the right.
        val input = Tools.video("spin", 320, 240, 2, 0xff0000, 0x0000ff)
        val main = startMain().apply { logInAsVip() }
        val spin = main.open(R.id.action_mainFragment_to_spinFragment, bundleOf("path" to input))
        SpinFragmentBinding.bind(spin.requireView()).run {
            // A click listener on the quarter button shows the screen has finished setting up.
            idleUntil { angel90Image.hasOnClickListeners() }
            // Dragged left by 180 degrees' worth (4 dp a degree), then a quarter more.
            val wheel = horizontalProgressWheelView
            wheel.touch(MotionEvent.ACTION_DOWN, 1000f, 0f)
            // The density turns the 720 dp into pixels. The drag gives 180, the button adds 90, so
            // the angle reads 270.0°.
            wheel.touch(MotionEvent.ACTION_MOVE, 1000f - 180 * 4 * wheel.resources.displayMetrics.density, 0f)
            angel90Image.performClick()
            assertEquals("270.0°", angleTextView.text.toString())
            saveImage.performClick()
        }
        // The spin screen reports through a load dialog tagged "crop".
        idleUntil { spin.loadMessage("crop") == "已保存至相册" }
        // Turned while the dialog shows, the screen comes back, and the dialog nothing updates closes.
        main.recreate()
        idleFor(500)
        // After the recreate, the newest dialog must be closed, not stuck open.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        val out = Tools.saved().single().path
        // Turning by a quarter keeps the frame at 320x240.
        assertEquals("320x240", Tools.size(out))
        // A quarter turn back: the red left half now below, the blue right half on top, black at the sides.
        val frame = Tools.rgb(out)
        // The mask keeps the top two bits of each channel, so small encoding drift still matches:
        // for example, 0xfd0203 and 0xc0c0c0 = 0xc00000. The points are the top centre, the bottom
        // centre and the left edge.
        assertEquals(listOf(0x0000c0, 0xc00000, 0), listOf(160 to 20, 160 to 220, 5 to 120).map { (x, y) -> frame.pixel(320, x, y) and 0xc0c0c0 })
    }

    @Test
    fun graffitiSavesTheDrawnLayerOverTheVideo() {
        val input = Tools.video("graffiti", 320, 240, 2, 0x0000ff)
        val graffiti = startMain().apply { logInAsVip() }.open(R.id.action_mainFragment_to_graffitiFragment, bundleOf("path" to input))
        GraffitiFragmentBinding.bind(graffiti.requireView()).run {
            // The brush opens a properties sheet as a child fragment; the wait lets it attach.
            brushTextView.performClick()
            idleFor(500)
            val sheet = graffiti.childFragmentManager.fragments.filterIsInstance<PropertiesBSFragment>().single()
            // Picks the fifth colour in the sheet's colour list.
            sheet.requireView().findViewById<LinearLayout>(com.calnobex.tiny.R.id.layer_color_list)!!.getChildAt(4).performClick()
            sheet.dismiss()
            idleFor(500)
            // Two strokes across, the lower one undone.
            listOf(2f, 1.25f).forEach { part ->
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
                    editorView.touch(action, editorView.width * i / 2f, editorView.height / part)
                }
            }
            // The strokes run from x = 0 through the middle to the full width, at half and at 80%
            // of the height. Undo removes the last one, the lower stroke.
            undoImageView.performClick()
            saveImage.performClick()
        }
        idleUntil { graffiti.loadMessage("crop") == "已保存至相册" }
        // The output keeps the clip's 320x240 size.
        assertEquals("320x240", Tools.size(Tools.saved().single().path))
        // The drawn layer was saved at the video's size for the overlay.
        val layer = graffiti.requireContext().cacheDir.listFiles()!!.single { it.name.startsWith("graffiti_") }
        assertEquals("320x240", Tools.size(layer.path))
    }
}
