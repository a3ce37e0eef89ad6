/*
 * Adds LoginViewModel_AssistedFactory to the string-keyed map of ViewModel factories; the key must
 * stay equal to LoginViewModel's qualified name for lookup.
 */
package com.velrinex.video.payui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoginViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
