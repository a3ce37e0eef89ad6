package com.calnobex.tiny.video.clip

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.calnobex.tiny.Processor
import com.calnobex.tiny.video.basic.VideoBasicProcess

object VideoClipProcess {

    /**
     * Cuts startMs..endMs out of video into dest. The range is re-encoded rather than stream
     * copied, so the cut falls on the exact frames and not on the nearest key frames.
     */
    fun clipVideo(video: String, dest: String, startMs: Long, endMs: Long): Processor {
        val processor = Processor()
        // Config keeps a single statistics callback, VideoBasicProcess's, so the clip reports its
        // progress through it, with the range's length in seconds as the duration.
        VideoBasicProcess.mProcessor = processor
        VideoBasicProcess.duration = (endMs - startMs) / 1000.0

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
                VideoBasicProcess.unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }
}
