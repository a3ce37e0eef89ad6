/*
 * Creates SpliceViewModel instances for the view model factory map, giving each one the
 * application Context obtained from the injected provider.
 */
package com.velrinex.video.ui.splice;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * ViewModelAssistedFactory for com.velrinex.video.ui.splice.SpliceViewModel
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpliceViewModel_AssistedFactory implements ViewModelAssistedFactory<SpliceViewModel> {
  private final Provider<Context> context;

  @Inject
  SpliceViewModel_AssistedFactory(@ApplicationContext Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SpliceViewModel create(SavedStateHandle handle) {
    // The Context is read from the provider on every create call, not once when this factory is
    // built.
    return new SpliceViewModel(context.get());
  }
}
