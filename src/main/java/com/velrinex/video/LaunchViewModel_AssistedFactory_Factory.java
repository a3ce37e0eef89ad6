/*
 * Supplies LaunchViewModel_AssistedFactory objects: it keeps the three providers and, on each get,
 * builds a new assisted factory around them.
 */
package com.velrinex.video;

import android.content.Context;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_AssistedFactory_Factory implements Factory<LaunchViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Quick> quickProvider;

  public LaunchViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<Quick> quickProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.quickProvider = quickProvider;
  }

  @Override
  public LaunchViewModel_AssistedFactory get() {
    // Passes the providers themselves, not their values, so nothing is resolved until the assisted
    // factory's create runs.
    return newInstance(contextProvider, userServiceProvider, quickProvider);
  }

  public static LaunchViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider, Provider<Quick> quickProvider) {
    return new LaunchViewModel_AssistedFactory_Factory(contextProvider, userServiceProvider, quickProvider);
  }

  /**
   * Static entry point that constructs the assisted factory directly, usable without an instance
   * of this Factory.
   */
  public static LaunchViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<UserService> userService, Provider<Quick> quick) {
    return new LaunchViewModel_AssistedFactory(context, userService, quick);
  }
}
