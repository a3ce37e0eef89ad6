package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for mobile-ffmpeg's Config: runs each command with the system's ffmpeg (found through
 * PATH), keeps its output and forwards the "time=" it reports to the statistics callback in ms.
 */
public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static volatile StatisticsCallback statisticsCallback;
    private static volatile String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static int runFFmpeg(String[] arguments) {
        return runFFmpeg(arguments, null);
    }

    /**
     * Runs ffmpeg with the arguments, blocking, and returns its exit code. Its stderr becomes the
     * last command output; each stats line's time goes to the given callback, or when that is null
     * to the enabled statistics callback. The Mp4Composer stand-in runs its jobs through here too.
     */
    public static int runFFmpeg(String[] arguments, StatisticsCallback statistics) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin"));
        command.addAll(Arrays.asList(arguments));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            InputStream stderr = process.getErrorStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = stderr.read()) != -1) {
                output.write(b);
                // Stats lines end in '\r', log lines in '\n'.
                if (b == '\r' || b == '\n') {
                    reportTime(line.toString(StandardCharsets.UTF_8.name()), statistics);
                    line.reset();
                } else {
                    line.write(b);
                }
            }
            int returnCode = process.waitFor();
            lastCommandOutput = output.toString(StandardCharsets.UTF_8.name());
            return returnCode;
        } catch (IOException e) {
            lastCommandOutput = output + String.valueOf(e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            lastCommandOutput = output.toString();
            return RETURN_CODE_CANCEL;
        }
    }

    private static void reportTime(String line, StatisticsCallback statistics) {
        StatisticsCallback callback = statistics != null ? statistics : statisticsCallback;
        Matcher matcher = TIME.matcher(line);
        if (callback == null || !matcher.find()) return;
        double seconds = Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
        callback.apply(new Statistics((int) Math.round(seconds * 1000)));
    }
}
