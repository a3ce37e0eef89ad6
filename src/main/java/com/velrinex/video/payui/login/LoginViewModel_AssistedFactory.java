/*
 * Creates LoginViewModel instances, holding providers for Quick and UserService and resolving both
 * only inside create, so each new ViewModel receives whatever the providers return at that moment.
 */
package com.velrinex.video.payui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  @Inject
  LoginViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService) {
    this.quick = quick;
    this.userService = userService;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // Argument order must match the LoginViewModel constructor.
    return new LoginViewModel(this.quick.get(), this.userService.get());
  }
}
