/*
 * Supplies CollectViewModel_AssistedFactory instances to Dagger: get wraps the stored Quick
 * provider in a new factory on every call, and the static create and newInstance methods build
 * this supplier or a factory directly from a given provider.
 */
package com.velrinex.video.ui.collect;

import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectViewModel_AssistedFactory_Factory implements Factory<CollectViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  public CollectViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  @Override
  public CollectViewModel_AssistedFactory get() {
    return newInstance(quickProvider);
  }

  public static CollectViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider) {
    return new CollectViewModel_AssistedFactory_Factory(quickProvider);
  }

  public static CollectViewModel_AssistedFactory newInstance(Provider<Quick> quick) {
    return new CollectViewModel_AssistedFactory(quick);
  }
}
