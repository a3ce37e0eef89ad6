/*
 * Adds ForgetViewModel_AssistedFactory to the string-keyed map of ViewModel factories; the key
 * must stay equal to ForgetViewModel's qualified name for lookup to find it.
 */
package com.velrinex.video.payui.forget;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ForgetViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.forget.ForgetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ForgetViewModel_AssistedFactory factory);
}
