/*
 * Builds each FilterViewModel on request, taking the Context from an application-qualified
 * provider when create runs rather than when this factory is injected.
 */
package com.velrinex.video.ui.filter;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides factory for FilterViewModel.
 */
public final class FilterViewModel_AssistedFactory implements ViewModelAssistedFactory<FilterViewModel> {
  /**
   * Held as a Provider so the Context is requested only inside create, once per FilterViewModel
   * built.
   */
  private final Provider<Context> context;

  @Inject
  FilterViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public FilterViewModel create(SavedStateHandle handle) {
    return new FilterViewModel(context.get());
  }
}
