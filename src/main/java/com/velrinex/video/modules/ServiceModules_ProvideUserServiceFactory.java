/*
 * Turns the Retrofit instance from retrofitProvider into a UserService through
 * ServiceModules.INSTANCE. get() asks the provider for Retrofit on each call, so whether the same
 * Retrofit is reused depends on that provider. A null service from the module is rejected with
 * NullPointerException.
 */
package com.velrinex.video.modules;

import com.velrinex.video.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModules_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModules_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on every call, with no shared instance.
   */
  public static ServiceModules_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModules_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ServiceModules.INSTANCE.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
