/*
 * Supplies CropViewModel_AssistedFactory instances to Dagger: get wraps the stored Context
 * provider in a new factory on every call, and the static create and newInstance methods build
 * this supplier or a factory directly from a given provider.
 */
package com.velrinex.video.ui.crop;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropViewModel_AssistedFactory_Factory implements Factory<CropViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public CropViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CropViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static CropViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new CropViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static CropViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new CropViewModel_AssistedFactory(context);
  }
}
