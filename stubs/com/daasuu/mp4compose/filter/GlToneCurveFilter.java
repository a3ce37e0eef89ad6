package com.daasuu.mp4compose.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for mp4compose's GlToneCurveFilter: keeps the bytes of a Photoshop tone curve (.acv)
 * for the stand-in composer, which applies them with ffmpeg's curves filter.
 */
public class GlToneCurveFilter extends GlFilter {
    private final byte[] acv;

    public GlToneCurveFilter(InputStream input) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) bytes.write(buffer, 0, n);
            input.close();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        acv = bytes.toByteArray();
    }

    public byte[] getAcv() {
        return acv;
    }
}
