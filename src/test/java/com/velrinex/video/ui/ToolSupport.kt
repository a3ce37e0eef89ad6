package com.velrinex.video.ui

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.calnobex.tiny.R
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.nio.file.Files

/** Test videos made with ffmpeg, with what the device would supply for them registered to Robolectric. */
object Tools {
    private val dir: File by lazy { Files.createTempDirectory("tool-videos").toFile() }

    /** Runs a command, fails on a non-zero exit, and returns its standard output. */
    fun run(vararg command: String): ByteArray {
        val process = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val out = process.inputStream.readBytes()
        check(process.waitFor() == 0) { command.joinToString(" ") }
        return out
    }

    /** A [seconds] long w x h H.264 + AAC mp4 in colour 0xRRGGBB ([right] on the right half), known to the device. */
    fun video(name: String, w: Int, h: Int, seconds: Int, color: Int, right: Int = color): String {
        val path = File(dir, "$name.mp4").absolutePath
        val source = "color=c=0x%06x:s=%dx%d:d=$seconds:r=15"
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "${source.format(color, w, h)}[a];${source.format(right, w / 2, h)}[b];[a][b]overlay=x=${w / 2}:shortest=1",
            "-f", "lavfi", "-i", "sine=d=$seconds", "-shortest", "-pix_fmt", "yuv420p", "-y", path)
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to w, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to h,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to 0, MediaMetadataRetriever.METADATA_KEY_DURATION to seconds * 1000)
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(path, key, "$value") }
        // frameAtTime asks the shadow for the frame at 1 us, the clip strip for one every 5 s from 0.
        val frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color or (0xff shl 24)) }
        (listOf(1L) + (0..seconds * 1000L step 5000).map { it * 1000 }).forEach { ShadowMediaMetadataRetriever.addFrame(path, it, frame) }
        ShadowMediaCodecList.reset()
        ShadowMediaCodec.addDecoder("test.avc.decoder", ShadowMediaCodec.CodecConfig(1 shl 18, 1 shl 18) { input, output -> output.put(input) })
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.decoder").setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build()).build())
        return path
    }

    fun duration(path: String): Double =
        String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim().toDouble()

    fun size(path: String): String =
        String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0:s=x", path)).trim()

    /** The frame at [at] seconds as rgb24 bytes, row by row. */
    fun rgb(path: String, at: Double = 0.5): ByteArray =
        run("ffmpeg", "-v", "error", "-ss", "$at", "-i", path, "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-")

    /** The mp4 files saved to the camera roll. */
    fun saved(): List<File> =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles { f -> f.extension == "mp4" }?.toList().orEmpty()
}

/** The text the screen's LoadDialog (added under [tag]) shows, null while it is not showing. */
fun Fragment.loadMessage(tag: String): String? = (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)
    ?.takeIf { it.dialog?.isShowing == true }?.view?.findViewById<TextView>(R.id.messageText)?.text?.toString()

/** The pixel at x, y of an rgb24 frame [width] wide, as 0xRRGGBB. */
fun ByteArray.pixel(width: Int, x: Int, y: Int): Int =
    (0..2).fold(0) { rgb, c -> rgb shl 8 or (this[(y * width + x) * 3 + c].toInt() and 255) }

fun View.touch(action: Int, x: Float, y: Float) =
    dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
