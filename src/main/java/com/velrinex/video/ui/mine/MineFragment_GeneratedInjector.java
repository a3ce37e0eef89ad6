/*
 * Declares the hook through which a component fills a MineFragment's injected fields.
 */
package com.velrinex.video.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
