/*
 * Declares the single method a component implements to inject dependencies into a ClipFragment.
 */
package com.velrinex.video.ui.clip;

public interface ClipFragment_GeneratedInjector {
  void injectClipFragment(ClipFragment clipFragment);
}
