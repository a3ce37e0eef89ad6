package com.velrinex.video.payui.user;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserViewModel_HiltModule {
  /**
   * The key must equal UserViewModel's fully qualified name; a mismatch leaves the factory
   * unreachable.
   */
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.user.UserViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserViewModel_AssistedFactory factory);
}
