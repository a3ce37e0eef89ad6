package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's StatisticsCallback: receives progress of the running command.
 */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
