/*
 * Registers GraffitiViewModel_AssistedFactory in a string-keyed map of ViewModel factories, under
 * GraffitiViewModel's fully qualified class name.
 */
package com.velrinex.video.ui.graffiti;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for making ViewModelProvider.Factory available for GraffitiViewModel.
 */
@dagger.Module
public interface GraffitiViewModel_HiltModule {
  /**
   * Keep this key equal to GraffitiViewModel's fully qualified name whenever the class is moved or
   * renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.graffiti.GraffitiViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      GraffitiViewModel_AssistedFactory factory);
}
