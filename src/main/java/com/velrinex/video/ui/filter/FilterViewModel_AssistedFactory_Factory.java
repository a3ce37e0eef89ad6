/*
 * Supplies FilterViewModel_AssistedFactory instances to Dagger: get wraps the stored Context
 * provider in a new factory on every call, and the static create and newInstance methods build
 * this supplier or a factory directly from a given provider.
 */
package com.velrinex.video.ui.filter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_AssistedFactory_Factory implements Factory<FilterViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  public FilterViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterViewModel_AssistedFactory get() {
    return newInstance(contextProvider);
  }

  public static FilterViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
    return new FilterViewModel_AssistedFactory_Factory(contextProvider);
  }

  public static FilterViewModel_AssistedFactory newInstance(Provider<Context> context) {
    return new FilterViewModel_AssistedFactory(context);
  }
}
