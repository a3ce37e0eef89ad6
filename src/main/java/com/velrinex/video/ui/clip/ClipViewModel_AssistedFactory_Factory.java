/*
 * Supplies ClipViewModel_AssistedFactory instances to Dagger: get wraps the stored Context
 * provider in a new factory on every call, and the static create and newInstance methods build
 * this supplier or a factory directly from a given provider.
 */
package com.velrinex.video.ui.clip;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipViewModel_AssistedFactory_Factory implements Factory<ClipViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public ClipViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static ClipViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new ClipViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static ClipViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new ClipViewModel_AssistedFactory(context);
  }
}
