/*
 * Fills a LaunchActivity's quick field: injectMembers takes one value from the stored provider and
 * passes it to the static injectQuick, which assigns it directly.
 */
package com.velrinex.video;

import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<Quick> quickProvider;

  public LaunchActivity_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<Quick> quickProvider) {
    return new LaunchActivity_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The provider is queried here, at injection time, not at construction, so creating this
    // injector needs no Quick yet.
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(LaunchActivity instance, Quick quick) {
    instance.quick = quick;
  }
}
