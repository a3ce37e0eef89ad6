/*
 * Builds each CollectViewModel on request, passing it a Quick obtained from the stored provider at
 * the moment create runs.
 */
package com.velrinex.video.ui.collect;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides factory for CollectViewModel.
 */
public final class CollectViewModel_AssistedFactory implements ViewModelAssistedFactory<CollectViewModel> {
  /**
   * Kept as a Provider so a Quick is requested on each create call, not once at construction.
   */
  private final Provider<Quick> quick;

  @Inject
  CollectViewModel_AssistedFactory(Provider<Quick> quick) {
    this.quick = quick;
  }

  @Override
  public CollectViewModel create(SavedStateHandle handle) {
    return new CollectViewModel(quick.get());
  }
}
