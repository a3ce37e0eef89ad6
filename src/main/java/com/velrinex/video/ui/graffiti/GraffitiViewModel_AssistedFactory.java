/*
 * Builds each GraffitiViewModel on request, taking the Context from an application-qualified
 * provider when create runs rather than when this factory is injected.
 */
package com.velrinex.video.ui.graffiti;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides factory for GraffitiViewModel.
 */
public final class GraffitiViewModel_AssistedFactory implements ViewModelAssistedFactory<GraffitiViewModel> {
  /**
   * Held as a Provider so the Context is requested only inside create, once for each
   * GraffitiViewModel built.
   */
  private final Provider<Context> context;

  @Inject
  GraffitiViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public GraffitiViewModel create(SavedStateHandle handle) {
    return new GraffitiViewModel(context.get());
  }
}
