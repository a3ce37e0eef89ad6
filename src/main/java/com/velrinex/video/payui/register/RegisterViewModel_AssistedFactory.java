/*
 * Creates RegisterViewModel instances for the Hilt ViewModel factory. Each create call pulls a
 * Quick and a UserService from their providers.
 */
package com.velrinex.video.payui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Found through the class-name key bound in RegisterViewModel_HiltModule.
 */
public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService) {
    this.quick = quick;
    this.userService = userService;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and each ViewModel gets whatever instances the providers
    // return at the moment of creation.
    return new RegisterViewModel(this.quick.get(), this.userService.get());
  }
}
