/*
 * Declares the single method a component implements to inject dependencies into a CollectFragment.
 */
package com.velrinex.video.ui.collect;

public interface CollectFragment_GeneratedInjector {
  void injectCollectFragment(CollectFragment collectFragment);
}
