/*
 * Declares the hook through which a component fills a HomeFragment's injected fields.
 */
package com.velrinex.video.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
