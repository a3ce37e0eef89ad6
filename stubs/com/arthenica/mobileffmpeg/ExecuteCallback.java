package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg's ExecuteCallback: told the id and return code of an async run.
 */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
