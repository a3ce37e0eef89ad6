/*
 * Adds VideoViewModel_AssistedFactory to a multibound map of view model factories under a string
 * key.
 */
package com.velrinex.video.ui.video;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module for com.velrinex.video.ui.video.VideoViewModel binding
 */
@dagger.Module
public interface VideoViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.video.VideoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(VideoViewModel_AssistedFactory factory);
}
