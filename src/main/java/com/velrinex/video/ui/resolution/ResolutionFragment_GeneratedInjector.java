/*
 * Declares the hook through which a component fills a ResolutionFragment's injected fields.
 */
package com.velrinex.video.ui.resolution;

public interface ResolutionFragment_GeneratedInjector {
  void injectResolutionFragment(ResolutionFragment resolutionFragment);
}
