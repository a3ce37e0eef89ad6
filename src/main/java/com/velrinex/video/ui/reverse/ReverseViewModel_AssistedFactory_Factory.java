/*
 * Supplies ReverseViewModel_AssistedFactory instances to the dependency graph. create keeps the
 * Context provider, and each get call builds a new assisted factory around it through newInstance.
 * The Context stays unfetched until a view model is created.
 */
package com.velrinex.video.ui.reverse;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReverseViewModel_AssistedFactory_Factory implements Factory<ReverseViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public ReverseViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReverseViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static ReverseViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new ReverseViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static ReverseViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new ReverseViewModel_AssistedFactory(context);
  }
}
