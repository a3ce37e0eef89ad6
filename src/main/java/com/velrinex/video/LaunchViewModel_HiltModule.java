/*
 * Registers LaunchViewModel's assisted factory in a string-keyed map of view model factories,
 * keyed by the view model's fully qualified class name.
 */
package com.velrinex.video;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LaunchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.LaunchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
    LaunchViewModel_AssistedFactory factory);
}
