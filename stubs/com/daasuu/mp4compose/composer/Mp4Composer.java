package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.filter.GlFilter;
import com.daasuu.mp4compose.filter.GlToneCurveFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for mp4compose's Mp4Composer: hands the job to the system's ffmpeg (found through
 * PATH) on a background thread. A tone curve filter's .acv goes to a temporary file applied with
 * ffmpeg's curves=psfile=; the plain filter re-encodes the video unchanged. The listener hears
 * ffmpeg's progress, then onCompleted on exit code 0, else onFailed with ffmpeg's output.
 */
public class Mp4Composer {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private GlFilter filter = new GlFilter();
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "mp4composer").start();
        return this;
    }

    private void compose() {
        File curve = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin", "-i", srcPath));
            if (filter instanceof GlToneCurveFilter) {
                curve = File.createTempFile("tone_curve", ".acv");
                try (OutputStream out = new FileOutputStream(curve)) {
                    out.write(((GlToneCurveFilter) filter).getAcv());
                }
                command.addAll(Arrays.asList("-vf", "curves=psfile=" + curve.getAbsolutePath()));
            }
            command.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-y", destPath));
            Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            InputStream stderr = process.getErrorStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            double duration = 0;
            int b;
            while ((b = stderr.read()) != -1) {
                output.write(b);
                // Stats lines end in '\r', log lines in '\n'.
                if (b != '\r' && b != '\n') {
                    line.write(b);
                    continue;
                }
                String text = line.toString(StandardCharsets.UTF_8.name());
                line.reset();
                Matcher durationMatcher = DURATION.matcher(text);
                if (duration == 0 && durationMatcher.find()) duration = seconds(durationMatcher);
                Matcher timeMatcher = TIME.matcher(text);
                if (duration > 0 && timeMatcher.find() && listener != null) {
                    listener.onProgress(Math.min(1.0, seconds(timeMatcher) / duration));
                }
            }
            int returnCode = process.waitFor();
            if (listener == null) return;
            if (returnCode == 0) {
                listener.onCompleted();
            } else {
                listener.onFailed(new RuntimeException(output.toString(StandardCharsets.UTF_8.name())));
            }
        } catch (IOException | InterruptedException e) {
            if (listener != null) listener.onFailed(e);
        } finally {
            if (curve != null) curve.delete();
        }
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
