/*
 * Lets the Hilt view model factory build UserViewModel by holding the injected providers and
 * reading them only when create is called, once per view model.
 */
package com.velrinex.video.payui.user;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Found through the class-name key bound in UserViewModel_HiltModule.
 */
public final class UserViewModel_AssistedFactory implements ViewModelAssistedFactory<UserViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  @Inject
  UserViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService) {
    this.quick = quick;
    this.userService = userService;
  }

  @Override
  public UserViewModel create(SavedStateHandle handle) {
    // Each call takes Quick and UserService from their providers at that moment, so the bindings'
    // scopes decide whether view models share instances.
    return new UserViewModel(this.quick.get(), this.userService.get());
  }
}
