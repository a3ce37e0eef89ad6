package com.velrinex.video.payui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RegisterViewModel_HiltModule {
  /**
   * The key must equal RegisterViewModel's fully qualified name; a mismatch leaves the factory
   * unreachable.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.register.RegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModel_AssistedFactory factory);
}
