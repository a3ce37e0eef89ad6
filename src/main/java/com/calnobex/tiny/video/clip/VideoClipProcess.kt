package com.calnobex.tiny.video.clip

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.calnobex.tiny.Processor

object VideoClipProcess {

    private var mProcessor: Processor? = null
    private var duration: Long? = null

    /**
     * Cuts startMs..endMs out of video into dest. The range is re-encoded rather than stream
     * copied, so the cut falls on the exact frames and not on the nearest key frames.
     */
    fun clipVideo(video: String, dest: String, startMs: Long, endMs: Long): Processor {
        val processor = Processor()
        mProcessor = processor
        duration = endMs - startMs

        // Config keeps a single statistics callback for the whole process, so each clip
        // registers its own again.
        Config.enableStatisticsCallback { statistics ->
            val nonNullDuration = duration ?: return@enableStatisticsCallback
            val nonNullProcessor = mProcessor ?: return@enableStatisticsCallback
            // Both times are in milliseconds. For example, 5000 ms into a 20000 ms range is 25.
            val percent = statistics.time * 100.0 / nonNullDuration
            if (!(percent > 0 && percent <= 100)) return@enableStatisticsCallback
            nonNullProcessor.progress?.invoke(percent.toInt())
        }

        runCatching {
            // -ss before -i seeks the input, -t after it limits the output, both in seconds.
            FFmpeg.executeAsync(
                arrayOf(
                    "-ss", (startMs / 1000.0).toString(),
                    "-i", video,
                    "-t", ((endMs - startMs) / 1000.0).toString(),
                    "-pix_fmt", "yuv420p",
                    "-y", dest
                )
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener()
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }

    private fun unregisterListener() {
        this.duration = null
        this.mProcessor = null
    }
}
