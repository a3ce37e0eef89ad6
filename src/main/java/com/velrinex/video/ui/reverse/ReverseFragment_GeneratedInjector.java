/*
 * Declares the hook through which a component fills a ReverseFragment's injected fields.
 */
package com.velrinex.video.ui.reverse;

public interface ReverseFragment_GeneratedInjector {
  void injectReverseFragment(ReverseFragment reverseFragment);
}
