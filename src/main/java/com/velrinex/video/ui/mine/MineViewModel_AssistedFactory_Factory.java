/*
 * Supplies MineViewModel_AssistedFactory instances to the dependency graph. create stores the
 * Quick and UserService providers, and each get call builds a new assisted factory over them
 * through newInstance. The providers are handed on unresolved, so neither dependency is fetched
 * until a view model is actually created.
 */
package com.velrinex.video.ui.mine;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_AssistedFactory_Factory implements Factory<MineViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserService> userServiceProvider;

  public MineViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    this.quickProvider = quickProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MineViewModel_AssistedFactory get() {
    return newInstance(quickProvider, userServiceProvider);
  }

  public static MineViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    return new MineViewModel_AssistedFactory_Factory(quickProvider, userServiceProvider);
  }

  public static MineViewModel_AssistedFactory newInstance(Provider<Quick> quick,
      Provider<UserService> userService) {
    return new MineViewModel_AssistedFactory(quick, userService);
  }
}
