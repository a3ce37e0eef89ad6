/*
 * Builds each CropViewModel on request, taking the Context from an application-qualified provider
 * when create runs rather than when this factory is injected.
 */
package com.velrinex.video.ui.crop;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides factory for CropViewModel.
 */
public final class CropViewModel_AssistedFactory implements ViewModelAssistedFactory<CropViewModel> {
  /**
   * Held as a Provider so the Context is requested only inside create, once per CropViewModel
   * built.
   */
  private final Provider<Context> context;

  @Inject
  CropViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public CropViewModel create(SavedStateHandle handle) {
    return new CropViewModel(context.get());
  }
}
