/*
 * Registers CollectViewModel_AssistedFactory in a string-keyed map of ViewModel factories, under
 * CollectViewModel's fully qualified class name.
 */
package com.velrinex.video.ui.collect;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for making ViewModelProvider.Factory available for CollectViewModel.
 */
@dagger.Module
public interface CollectViewModel_HiltModule {
  /**
   * Keep this key equal to CollectViewModel's fully qualified name whenever the class is moved or
   * renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.collect.CollectViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CollectViewModel_AssistedFactory factory);
}
