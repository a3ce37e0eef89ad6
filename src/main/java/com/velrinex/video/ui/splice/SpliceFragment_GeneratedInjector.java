package com.velrinex.video.ui.splice;

/**
 * Generated Injector code to add injection functionality to the app's fragments
 */
public interface SpliceFragment_GeneratedInjector {
  /**
   * The Hilt fragment component implements this to fill the injected fields of each
   * SpliceFragment.
   */
  void injectSpliceFragment(SpliceFragment spliceFragment);
}
