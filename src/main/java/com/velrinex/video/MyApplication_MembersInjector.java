/*
 * Fills MyApplication's quick field: injectMembers takes a value from the provider and hands it to
 * the static injectQuick, which assigns it directly.
 */
package com.velrinex.video;

import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<Quick> quickProvider;

  public MyApplication_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<Quick> quickProvider) {
    return new MyApplication_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // No null check is made; whatever the provider returns is stored as is.
    injectQuick(instance, quickProvider.get());
  }

  public static void injectQuick(MyApplication instance, Quick quick) {
    instance.quick = quick;
  }
}
