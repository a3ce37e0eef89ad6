/*
 * Builds a ReverseViewModel from the application Context, fetched from its provider on each create
 * call. The SavedStateHandle argument is ignored, so no saved state is passed along.
 */
package com.velrinex.video.ui.reverse;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReverseViewModel_AssistedFactory implements ViewModelAssistedFactory<ReverseViewModel> {
  private final Provider<Context> context;

  @Inject
  ReverseViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public ReverseViewModel create(SavedStateHandle handle) {
    return new ReverseViewModel(context.get());
  }
}
