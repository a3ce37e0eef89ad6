/*
 * Registers ReverseViewModel_AssistedFactory in a string-keyed map of view model factories under
 * the ReverseViewModel class name, so a lookup by that name finds this factory.
 */
package com.velrinex.video.ui.reverse;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReverseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.reverse.ReverseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReverseViewModel_AssistedFactory factory);
}
