/*
 * Declares the hook the dependency graph uses to fill LoginFragment's injected members.
 */
package com.velrinex.video.payui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
