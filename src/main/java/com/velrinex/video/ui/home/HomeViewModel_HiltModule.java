/*
 * Registers HomeViewModel_AssistedFactory in a string-keyed map of view model factories under the
 * HomeViewModel class name, so a lookup by that name finds this factory.
 */
package com.velrinex.video.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
