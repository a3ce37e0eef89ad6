/*
 * Registers CommunityViewModel_AssistedFactory in a string-keyed map of ViewModel factories, so
 * the factory is found by the ViewModel's fully qualified class name.
 */
package com.velrinex.video.payui.community;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CommunityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.community.CommunityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CommunityViewModel_AssistedFactory factory);
}
