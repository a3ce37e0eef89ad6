/*
 * Declares the hook through which a component fills an AboutFragment's injected fields.
 */
package com.velrinex.video.ui.mine;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
