/*
 * Declares the method a component calls to inject a LaunchActivity.
 */
package com.velrinex.video;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
