/*
 * Creates SpinViewModel instances for the view model factory map, giving each one the application
 * Context obtained from the injected provider.
 */
package com.velrinex.video.ui.spin;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * ViewModelAssistedFactory for com.velrinex.video.ui.spin.SpinViewModel
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpinViewModel_AssistedFactory implements ViewModelAssistedFactory<SpinViewModel> {
  private final Provider<Context> context;

  @Inject
  SpinViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SpinViewModel create(SavedStateHandle handle) {
    // The Context is read from the provider on every create call, not once when this factory is
    // built.
    return new SpinViewModel(context.get());
  }
}
