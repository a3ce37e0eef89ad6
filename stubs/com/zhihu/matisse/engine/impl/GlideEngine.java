package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Stand-in for Matisse's GlideEngine: the stand-in picker draws no thumbnails, so it holds nothing.
 */
public class GlideEngine implements ImageEngine {
}
