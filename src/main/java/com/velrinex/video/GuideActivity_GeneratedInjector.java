/*
 * Declares the method a component calls to inject a GuideActivity.
 */
package com.velrinex.video;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
