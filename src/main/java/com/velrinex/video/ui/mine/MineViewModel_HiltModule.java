/*
 * Registers MineViewModel_AssistedFactory in a string-keyed map of view model factories under the
 * MineViewModel class name, so a lookup by that name finds this factory.
 */
package com.velrinex.video.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MineViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.ui.mine.MineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MineViewModel_AssistedFactory factory);
}
