/*
 * Declares the single method a component implements to inject dependencies into a FilterFragment.
 */
package com.velrinex.video.ui.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
