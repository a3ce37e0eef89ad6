/*
 * Builds each ClipViewModel on request, taking the Context from an application-qualified provider
 * when create runs rather than when this factory is injected.
 */
package com.velrinex.video.ui.clip;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides factory for ClipViewModel.
 */
public final class ClipViewModel_AssistedFactory implements ViewModelAssistedFactory<ClipViewModel> {
  /**
   * Held as a Provider so the Context is requested only inside create, once per ClipViewModel
   * built.
   */
  private final Provider<Context> context;

  @Inject
  ClipViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ClipViewModel create(SavedStateHandle handle) {
    return new ClipViewModel(context.get());
  }
}
