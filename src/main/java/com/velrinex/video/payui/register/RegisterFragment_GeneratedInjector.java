package com.velrinex.video.payui.register;

/**
 * The fragment component implements this to fill RegisterFragment's injected members.
 */
public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
