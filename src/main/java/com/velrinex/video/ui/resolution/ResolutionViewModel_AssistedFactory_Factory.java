/*
 * Supplies ResolutionViewModel_AssistedFactory instances to the dependency graph. create keeps the
 * Context provider, and each get call builds a new assisted factory around it through newInstance.
 * The Context stays unfetched until a view model is created.
 */
package com.velrinex.video.ui.resolution;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolutionViewModel_AssistedFactory_Factory implements Factory<ResolutionViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public ResolutionViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResolutionViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static ResolutionViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider) {
    return new ResolutionViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static ResolutionViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new ResolutionViewModel_AssistedFactory(context);
  }
}
