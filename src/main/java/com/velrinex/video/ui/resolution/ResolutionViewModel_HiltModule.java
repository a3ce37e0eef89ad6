/*
 * Registers ResolutionViewModel_AssistedFactory in a string-keyed map of view model factories
 * under the ResolutionViewModel class name, so a lookup by that name finds this factory.
 */
package com.velrinex.video.ui.resolution;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ResolutionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.resolution.ResolutionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ResolutionViewModel_AssistedFactory factory);
}
