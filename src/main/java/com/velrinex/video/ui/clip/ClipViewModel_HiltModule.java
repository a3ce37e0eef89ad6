/*
 * Registers ClipViewModel_AssistedFactory in a string-keyed map of ViewModel factories, under
 * ClipViewModel's fully qualified class name.
 */
package com.velrinex.video.ui.clip;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for making ViewModelProvider.Factory available for ClipViewModel.
 */
@dagger.Module
public interface ClipViewModel_HiltModule {
  /**
   * Keep this key equal to ClipViewModel's fully qualified name whenever the class is moved or
   * renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.clip.ClipViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ClipViewModel_AssistedFactory factory);
}
