/*
 * Declares the method a component calls to inject a MainActivity.
 */
package com.velrinex.video;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
