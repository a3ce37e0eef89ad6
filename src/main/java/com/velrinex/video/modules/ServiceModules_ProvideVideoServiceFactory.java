/*
 * Turns the Retrofit instance from retrofitProvider into a VideoService through
 * ServiceModules.INSTANCE. get() fetches Retrofit from the provider at each call, so reuse of that
 * Retrofit depends on the provider. A null service from the module is rejected with
 * NullPointerException.
 */
package com.velrinex.video.modules;

import com.velrinex.video.service.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModules_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModules_ProvideVideoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoService get() {
    return provideVideoService(retrofitProvider.get());
  }

  /**
   * Each call builds a separate factory around the given provider, and no instance is kept here.
   */
  public static ServiceModules_ProvideVideoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModules_ProvideVideoServiceFactory(retrofitProvider);
  }

  public static VideoService provideVideoService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ServiceModules.INSTANCE.provideVideoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
