/*
 * Fills a MineFragment's quick field. injectMembers asks the provider for one Quick per call and
 * passes it to the static injectQuick, which assigns the field directly and can also be called
 * alone.
 */
package com.velrinex.video.ui.mine;

import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<Quick> quickProvider;

  public MineFragment_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<Quick> quickProvider) {
    return new MineFragment_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(MineFragment instance, Quick quick) {
    instance.quick = quick;
  }
}
