package com.daasuu.epf.filter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ExoPlayerFilter's GlToneCurveFilter, a tone curve (.acv) drawn on the GL thread.
 * The stand-in EPlayerView draws no filter, so the curve is not read; the stream is closed.
 */
public class GlToneCurveFilter extends GlFilter {

    public GlToneCurveFilter(InputStream input) {
        try {
            input.close();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
