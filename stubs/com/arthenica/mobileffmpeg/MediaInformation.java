package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's MediaInformation: the duration ffprobe reports, a string in seconds.
 */
public class MediaInformation {
    private final String duration;

    public MediaInformation(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
