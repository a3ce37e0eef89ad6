package com.velrinex.video.ui.spin;

/**
 * Generated Injector code to add injection functionality to the app's fragments
 */
public interface SpinFragment_GeneratedInjector {
  /**
   * The Hilt fragment component implements this to fill the injected fields of each SpinFragment.
   */
  void injectSpinFragment(SpinFragment spinFragment);
}
