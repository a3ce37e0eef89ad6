package com.daasuu.mp4compose;

/**
 * Stand-in for mp4compose's FillMode. The stand-in composer keeps the source size, which every
 * fill mode leaves as it is.
 */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
