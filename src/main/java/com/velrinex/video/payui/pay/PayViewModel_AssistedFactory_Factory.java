/*
 * Supplies PayViewModel_AssistedFactory to the dependency graph. The constructor keeps providers
 * for Quick, UserService and the rsa2 String, and get() forwards those provider objects, not their
 * values, to newInstance, which wraps them in a new assisted factory. The static create builds
 * this factory from the providers, and newInstance lets callers build the assisted factory
 * directly.
 */
package com.velrinex.video.payui.pay;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_AssistedFactory_Factory implements Factory<PayViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<String> rsa2Provider;

  public PayViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider, Provider<String> rsa2Provider) {
    this.quickProvider = quickProvider;
    this.userServiceProvider = userServiceProvider;
    this.rsa2Provider = rsa2Provider;
  }

  @Override
  public PayViewModel_AssistedFactory get() {
    // Resolution of all three providers, including rsa2, waits until
    // PayViewModel_AssistedFactory.create runs.
    return newInstance(quickProvider, userServiceProvider, rsa2Provider);
  }

  public static PayViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider, Provider<String> rsa2Provider) {
    return new PayViewModel_AssistedFactory_Factory(quickProvider, userServiceProvider, rsa2Provider);
  }

  public static PayViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider, Provider<String> rsa2Provider) {
    return new PayViewModel_AssistedFactory(quickProvider, userServiceProvider, rsa2Provider);
  }
}
