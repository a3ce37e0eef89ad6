/*
 * Adds SpinViewModel_AssistedFactory to a multibound map of view model factories under a string
 * key.
 */
package com.velrinex.video.ui.spin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for com.velrinex.video.ui.spin.SpinViewModel binding
 */
@dagger.Module
public interface SpinViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.spin.SpinViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SpinViewModel_AssistedFactory factory);
}
