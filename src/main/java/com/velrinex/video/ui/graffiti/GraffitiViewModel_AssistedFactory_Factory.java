/*
 * Supplies GraffitiViewModel_AssistedFactory instances to Dagger: get wraps the stored Context
 * provider in a new factory on every call, and the static create and newInstance methods build
 * this supplier or a factory directly from a given provider.
 */
package com.velrinex.video.ui.graffiti;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraffitiViewModel_AssistedFactory_Factory implements Factory<GraffitiViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public GraffitiViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GraffitiViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static GraffitiViewModel_AssistedFactory_Factory create(
      Provider<Context> contextProvider) {
    return new GraffitiViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static GraffitiViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new GraffitiViewModel_AssistedFactory(context);
  }
}
