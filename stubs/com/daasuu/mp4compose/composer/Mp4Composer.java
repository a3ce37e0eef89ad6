package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.filter.GlFilter;
import com.daasuu.mp4compose.filter.GlToneCurveFilter;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFprobe;
import com.arthenica.mobileffmpeg.MediaInformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for mp4compose's Mp4Composer: hands the job to the system's ffmpeg on a background
 * thread, through the mobile-ffmpeg stand-in's runner. A tone curve filter's .acv goes to a
 * temporary file applied with ffmpeg's curves=psfile=; the plain filter re-encodes the video
 * unchanged. The listener hears ffmpeg's progress against the length ffprobe gives, then
 * onCompleted on exit code 0, else onFailed with ffmpeg's output.
 */
public class Mp4Composer {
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
        try {
            List<String> command = new ArrayList<>(Arrays.asList("-i", srcPath));
            if (filter instanceof GlToneCurveFilter) {
                curve = File.createTempFile("tone_curve", ".acv");
                try (OutputStream out = new FileOutputStream(curve)) {
                    out.write(((GlToneCurveFilter) filter).getAcv());
                }
                command.addAll(Arrays.asList("-vf", "curves=psfile=" + curve.getAbsolutePath()));
            }
            command.addAll(Arrays.asList("-pix_fmt", "yuv420p", "-y", destPath));
            double duration = duration();
            int returnCode = Config.runFFmpeg(command.toArray(new String[0]), statistics -> {
                if (duration > 0 && listener != null) {
                    listener.onProgress(Math.min(1.0, statistics.getTime() / 1000.0 / duration));
                }
            });
            if (listener == null) return;
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                listener.onCompleted();
            } else {
                listener.onFailed(new RuntimeException(Config.getLastCommandOutput()));
            }
        } catch (IOException e) {
            if (listener != null) listener.onFailed(e);
        } finally {
            if (curve != null) curve.delete();
        }
    }

    /** The source's length in seconds, 0 when ffprobe can't tell (then no progress is heard). */
    private double duration() {
        MediaInformation information = FFprobe.getMediaInformation(srcPath);
        try {
            return information == null ? 0 : Double.parseDouble(information.getDuration());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
