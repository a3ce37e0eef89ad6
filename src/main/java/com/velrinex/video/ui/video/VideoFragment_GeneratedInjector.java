package com.velrinex.video.ui.video;

/**
 * Generated Injector code to add injection functionality to the app's fragments
 */
public interface VideoFragment_GeneratedInjector {
  /**
   * The Hilt fragment component implements this to fill the injected fields of each VideoFragment.
   */
  void injectVideoFragment(VideoFragment videoFragment);
}
