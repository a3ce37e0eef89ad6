/*
 * Declares the hook the dependency graph uses to fill CommunityFragment's injected members.
 */
package com.velrinex.video.payui.community;

public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
