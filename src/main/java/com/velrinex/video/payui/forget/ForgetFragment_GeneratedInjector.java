/*
 * Declares the hook the dependency graph uses to fill ForgetFragment's injected members.
 */
package com.velrinex.video.payui.forget;

public interface ForgetFragment_GeneratedInjector {
  void injectForgetFragment(ForgetFragment forgetFragment);
}
