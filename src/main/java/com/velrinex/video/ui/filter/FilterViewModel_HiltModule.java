/*
 * Registers FilterViewModel_AssistedFactory in a string-keyed map of ViewModel factories, under
 * FilterViewModel's fully qualified class name.
 */
package com.velrinex.video.ui.filter;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for making ViewModelProvider.Factory available for FilterViewModel.
 */
@dagger.Module
public interface FilterViewModel_HiltModule {
  /**
   * Keep this key equal to FilterViewModel's fully qualified name whenever the class is moved or
   * renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.filter.FilterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FilterViewModel_AssistedFactory factory);
}
