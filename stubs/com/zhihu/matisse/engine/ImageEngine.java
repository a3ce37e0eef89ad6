package com.zhihu.matisse.engine;

/**
 * Stand-in for Matisse's ImageEngine: what the picker would draw thumbnails with. The stand-in
 * picker has no screen of its own, so it draws none.
 */
public interface ImageEngine {
}
