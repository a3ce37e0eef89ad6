/*
 * Adds PayViewModel_AssistedFactory to the string-keyed map of ViewModel factories; the key must
 * stay equal to PayViewModel's qualified name for lookup.
 */
package com.velrinex.video.payui.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PayViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.velrinex.video.payui.pay.PayViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PayViewModel_AssistedFactory factory);
}
