/*
 * Builds a MineViewModel from a Quick and a UserService, fetching both from their providers on
 * each create call. The SavedStateHandle passed to create is not used.
 */
package com.velrinex.video.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  @Inject
  MineViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService) {
    this.quick = quick;
    this.userService = userService;
  }

  @Override
  public MineViewModel create(SavedStateHandle handle) {
    // Quick is fetched before UserService, following the constructor's argument order.
    return new MineViewModel(quick.get(), userService.get());
  }
}
