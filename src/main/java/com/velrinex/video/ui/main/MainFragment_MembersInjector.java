/*
 * Fills a MainFragment's quick field. injectMembers asks the provider for one Quick per call and
 * passes it to the static injectQuick, which assigns the field directly and can also be called
 * alone.
 */
package com.velrinex.video.ui.main;

import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<Quick> quickProvider;

  public MainFragment_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<Quick> quickProvider) {
    return new MainFragment_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(MainFragment instance, Quick quick) {
    instance.quick = quick;
  }
}
