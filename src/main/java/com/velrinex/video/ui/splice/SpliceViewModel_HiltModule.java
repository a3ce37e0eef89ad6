/*
 * Adds SpliceViewModel_AssistedFactory to a multibound map of view model factories under a string
 * key.
 */
package com.velrinex.video.ui.splice;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for com.velrinex.video.ui.splice.SpliceViewModel binding
 */
@dagger.Module
public interface SpliceViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.splice.SpliceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SpliceViewModel_AssistedFactory factory);
}
