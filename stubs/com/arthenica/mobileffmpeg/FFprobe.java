/*
 * Reads ffprobe's stdout to the end before waiting for it to exit; a non-zero exit, an I/O error
 * or an interrupt yields null.
 */
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for mobile-ffmpeg's FFprobe: asks the system's ffprobe for the file's duration.
 */
public class FFprobe {

    /**
     * Returns null when ffprobe fails on the file.
     */
    public static MediaInformation getMediaInformation(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            InputStream stdout = process.getInputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stdout.read(buffer)) != -1) output.write(buffer, 0, n);
            if (process.waitFor() != 0) return null;
            return new MediaInformation(output.toString(StandardCharsets.UTF_8.name()).trim());
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
