/*
 * Dagger factory for SpliceViewModel_AssistedFactory: get builds a new assisted factory on every
 * call through newInstance, each wrapping the same Context provider passed to the constructor or
 * to create.
 */
package com.velrinex.video.ui.splice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpliceViewModel_AssistedFactory_Factory implements Factory<SpliceViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public SpliceViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpliceViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static SpliceViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new SpliceViewModel_AssistedFactory_Factory(contextProvider);
  }

  // Passes the provider itself, so no Context is resolved until a view model is created.
  public static SpliceViewModel_AssistedFactory newInstance(Provider<Context> contextProvider) {
    return new SpliceViewModel_AssistedFactory(contextProvider);
  }
}
