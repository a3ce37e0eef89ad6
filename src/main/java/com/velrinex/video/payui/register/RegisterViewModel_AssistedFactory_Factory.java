/*
 * Dagger factory for RegisterViewModel_AssistedFactory. It stores the two providers and passes the
 * providers themselves, not their values, into each new assisted factory. Quick and UserService
 * are therefore resolved only later, when a ViewModel is created.
 */
package com.velrinex.video.payui.register;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserService> userServiceProvider;

  public RegisterViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    this.quickProvider = quickProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // Returns a new assisted factory on every call, since nothing here caches it.
    return newInstance(quickProvider, userServiceProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(quickProvider, userServiceProvider);
  }

  /**
   * Builds the assisted factory the same way as get, but can be called without a factory instance.
   */
  public static RegisterViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    return new RegisterViewModel_AssistedFactory(quickProvider, userServiceProvider);
  }
}
