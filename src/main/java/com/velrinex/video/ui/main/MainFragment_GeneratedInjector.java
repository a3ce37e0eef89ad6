/*
 * Declares the hook through which a component fills a MainFragment's injected fields.
 */
package com.velrinex.video.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
