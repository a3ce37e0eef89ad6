package com.daasuu.epf.filter;

/**
 * Stand-in for ExoPlayerFilter's GlFilter: the plain filter, which leaves the picture unchanged.
 */
public class GlFilter {
}
