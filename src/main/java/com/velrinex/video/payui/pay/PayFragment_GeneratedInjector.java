/*
 * Declares the hook the dependency graph uses to fill PayFragment's injected members.
 */
package com.velrinex.video.payui.pay;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
