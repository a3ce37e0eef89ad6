/*
 * Dagger's factory for UserViewModel_AssistedFactory keeps the two providers it is given and
 * passes them into a new assisted factory on each get. The providers stay unresolved, so neither
 * Quick nor UserService is obtained until that factory creates a view model.
 */
package com.velrinex.video.payui.user;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_AssistedFactory_Factory implements Factory<UserViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserService> userServiceProvider;

  public UserViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    this.quickProvider = quickProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory. Any sharing of one instance would come from how the
    // component scopes this binding.
    return newInstance(quickProvider, userServiceProvider);
  }

  public static UserViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    return new UserViewModel_AssistedFactory_Factory(quickProvider, userServiceProvider);
  }

  public static UserViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider) {
    return new UserViewModel_AssistedFactory(quickProvider, userServiceProvider);
  }
}
