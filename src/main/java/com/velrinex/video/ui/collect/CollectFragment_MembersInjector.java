/*
 * Fills the quick field of a CollectFragment with a Quick requested from the stored provider on
 * each injectMembers call.
 */
package com.velrinex.video.ui.collect;

import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectFragment_MembersInjector implements MembersInjector<CollectFragment> {
  private final Provider<Quick> quickProvider;

  public CollectFragment_MembersInjector(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  public static MembersInjector<CollectFragment> create(Provider<Quick> quickProvider) {
    return new CollectFragment_MembersInjector(quickProvider);
  }

  @Override
  public void injectMembers(CollectFragment instance) {
    injectQuick(instance, quickProvider.get());
  }

  /**
   * Assigns the field directly, so quick must stay non-private and reachable from this package.
   */
  public static void injectQuick(CollectFragment instance, Quick quick) {
    instance.quick = quick;
  }
}
