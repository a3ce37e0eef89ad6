package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg: hands each command to the system's ffmpeg. execute blocks
 * and returns ffmpeg's exit code; executeAsync runs on a background thread and calls back on the
 * main thread.
 */
public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);

    public static int execute(String[] arguments) {
        return Config.runFFmpeg(arguments);
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int returnCode = Config.runFFmpeg(arguments);
            mainHandler.post(() -> callback.apply(executionId, returnCode));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }
}
