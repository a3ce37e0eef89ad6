/*
 * Builds LaunchViewModel instances for view model factory lookup. It holds providers for the
 * application context, the user service and Quick, and create resolves all three each time it is
 * called.
 */
package com.velrinex.video;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LaunchViewModel_AssistedFactory implements ViewModelAssistedFactory<LaunchViewModel> {
  private final Provider<Context> context;

  private final Provider<UserService> userService;

  private final Provider<Quick> quick;

  @Inject
  LaunchViewModel_AssistedFactory(@ApplicationContext Provider<Context> context, Provider<UserService> userService, Provider<Quick> quick) {
    this.context = context;
    this.userService = userService;
    this.quick = quick;
  }

  @Override
  public LaunchViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted to satisfy the interface but is not passed on to the view
    // model.
    return new LaunchViewModel(context.get(), userService.get(), quick.get());
  }
}
