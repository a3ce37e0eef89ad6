/*
 * Runs FFmpeg edits on video files in the background and reports their outcome through a Processor
 * returned to the caller. Each public operation creates a Processor and stores it, with the media
 * duration, in this singleton's shared fields. It then starts an asynchronous FFmpeg command, and
 * the command's completion callback invokes completed or failure and then unregisters. A
 * statistics callback, registered once in the initializer, reads the shared fields to turn elapsed
 * encoding time into a percentage. The fields hold one operation at a time, so starting a new
 * operation sends progress to the newest Processor.
 */
package com.calnobex.tiny.video.basic

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.calnobex.tiny.Processor
import java.io.File

object VideoBasicProcess {

    /**
     * Target of progress updates; replaced by each new operation and cleared only by the operation
     * that set it.
     */
    internal var mProcessor: Processor? = null
    /**
     * Duration in seconds of the media being encoded; the progress percentage divides by it.
     */
    internal var duration: Double? = null

    init {
        // Registered once, when the object is first touched, and shared by every operation.
        Config.enableStatisticsCallback { statistics ->
            val nonNullDuration = duration ?: return@enableStatisticsCallback
            val nonNullProcessor = mProcessor ?: return@enableStatisticsCallback
            // Statistics time is in milliseconds and duration in seconds, so this is a percentage
            val percent = statistics.time / 10.0 / nonNullDuration
            // With a 10-second video and 5000 ms elapsed, percent is 5000 / 10.0 / 10 = 50. Zero,
            // negative, above-100 and NaN values are dropped.
            if (!(percent > 0 && percent <= 100)) return@enableStatisticsCallback
            nonNullProcessor.progress?.invoke(percent.toInt())
        }
    }

    fun reverse(video: String, dest: String): Processor {
        val processor = Processor()
        // Overwriting the field moves progress from any operation still running to this one; the
        // older operation's completion callback still fires.
        mProcessor = processor

        // Probed synchronously before runCatching, so an exception here reaches the caller instead
        // of the failure callback.
        duration =
            FFprobe.getMediaInformation(video).duration.toDouble()

        // Catches only exceptions thrown while starting the command; its later outcome arrives
        // through the return code.
        runCatching {
            FFmpeg.executeAsync(
                arrayOf("-i", video, "-vf", "reverse", "-pix_fmt", "yuv420p", "-y", dest)
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                // Runs after the result callbacks, so they fire before the shared progress state
                // is released.
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }

    fun changeResolution(video: String, dest: String, width: Int, height: Int): Processor {

        val processor = Processor()
        mProcessor = processor

        duration =
            FFprobe.getMediaInformation(video).duration.toDouble()

        runCatching {
            FFmpeg.executeAsync(
                arrayOf("-i", video, "-vf", "scale=${width}:${height}", "-y", dest)
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor

    }

    fun crop(video: String, dest: String, x: Int, y: Int, width: Int, height: Int): Processor {
        val processor = Processor()
        mProcessor = processor

        duration =
            FFprobe.getMediaInformation(video).duration.toDouble()

        runCatching {
            FFmpeg.executeAsync(
                arrayOf("-i", video, "-vf", "crop=${width}:${height}:${x}:${y}", "-y", dest)
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }

    fun spin(video: String, dest: String, angle: Float): Processor {
        val processor = Processor()
        mProcessor = processor

        duration =
            FFprobe.getMediaInformation(video).duration.toDouble()

        runCatching {
            // The angle in degrees becomes a radian expression: 90 gives 180 / 90 = 2.0, producing
            // rotate=PI/2.0.
            FFmpeg.executeAsync(
                arrayOf("-i", video, "-vf", "rotate=PI/${180 / angle}", "-y", dest)
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }

    fun mask(video: String, dest: String, picture: String): Processor {
        val processor = Processor()
        mProcessor = processor

        duration =
            FFprobe.getMediaInformation(video).duration.toDouble()

        runCatching {
            // The overlay expression centres the picture: a 1920x1080 video with a 200x100 picture
            // places it at x = 860, y = 490.
            FFmpeg.executeAsync(
                arrayOf(
                    "-i", video,
                    "-i", picture,
                    "-filter_complex", "overlay=(main_w-overlay_w)/2:(main_h-overlay_h)/2",
                    "-y", dest
                )
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }

    fun splice(tempPath: String, videos: List<String>, dest: String): Processor {
        val processor = Processor()
        mProcessor = processor

        // The concatenated output lasts about as long as all inputs together, so progress is
        // measured against the summed durations.
        var totalDuration = 0.0
        videos.forEach {
            totalDuration += FFprobe.getMediaInformation(it).duration.toDouble()
        }

        runCatching {
            val sb = StringBuilder()
            // Each input is remuxed without re-encoding into tempPath/<index>.ts by a blocking
            // execute call. The resulting paths are then joined with '|' for the concat input, for
            // example /t/0.ts|/t/1.ts.
            videos.mapIndexed { index, s ->
                val file = File(tempPath, "$index.ts")
                file.createNewFile()
                FFmpeg.execute(arrayOf("-i", s, "-codec", "copy", "-y", file.absolutePath))
                file.absolutePath
            }.forEachIndexed { index, s ->
                if (index == 0) sb.append(s) else sb.append("|$s")
            }

            // Set only after the remux commands finish, so the combined total applies to the final
            // concat command.
            duration = totalDuration

            // Stream copy keeps both codecs; aac_adtstoasc converts the ADTS AAC audio from the
            // .ts segments into the form used by MP4-style containers.
            FFmpeg.executeAsync(
                arrayOf(
                    "-i", "concat:$sb",
                    "-acodec", "copy",
                    "-vcodec", "copy",
                    "-absf", "aac_adtstoasc",
                    "-y", dest
                )
            ) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    processor.completed?.invoke(dest)
                } else {
                    processor.failure?.invoke(Config.getLastCommandOutput())
                }
                unregisterListener(processor)
            }
        }.onFailure {
            processor.failure?.invoke(it.message.toString())
        }

        return processor
    }


    /**
     * With either field null, the statistics callback returns early. Only the processor still
     * registered clears them, so a finished operation leaves a later one its progress.
     */
    internal fun unregisterListener(processor: Processor) {
        // Reference comparison: a Processor that has already been replaced by a newer operation
        // leaves the shared fields untouched.
        if (mProcessor !== processor) return
        this.duration = null
        this.mProcessor = null
    }

}
