package com.velrinex.video.payui.user;

/**
 * The fragment component implements this to fill UserFragment's injected members.
 */
public interface UserFragment_GeneratedInjector {
  void injectUserFragment(UserFragment userFragment);
}
