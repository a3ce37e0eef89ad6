/*
 * Builds a ResolutionViewModel from the application Context, fetched from its provider on each
 * create call. The SavedStateHandle argument is ignored, so no saved state is passed along.
 */
package com.velrinex.video.ui.resolution;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResolutionViewModel_AssistedFactory implements ViewModelAssistedFactory<ResolutionViewModel> {
  private final Provider<Context> context;

  @Inject
  ResolutionViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ResolutionViewModel create(SavedStateHandle handle) {
    return new ResolutionViewModel(context.get());
  }
}
