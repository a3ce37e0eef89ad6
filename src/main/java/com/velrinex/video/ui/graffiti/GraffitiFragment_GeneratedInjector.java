/*
 * Declares the single method a component implements to inject dependencies into a
 * GraffitiFragment.
 */
package com.velrinex.video.ui.graffiti;

public interface GraffitiFragment_GeneratedInjector {
  void injectGraffitiFragment(GraffitiFragment graffitiFragment);
}
