package com.daasuu.mp4compose.filter;

/**
 * Stand-in for mp4compose's GlFilter: the plain filter, which leaves the picture unchanged.
 */
public class GlFilter {
}
