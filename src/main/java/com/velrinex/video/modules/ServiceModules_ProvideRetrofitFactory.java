package com.velrinex.video.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Has no dependencies, so create() returns one shared instance; the Singleton scope is kept by the
 * component, not here.
 */
public final class ServiceModules_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static ServiceModules_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    // A null Retrofit from the module throws here rather than being injected.
    return Preconditions.checkNotNull(ServiceModules.INSTANCE.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ServiceModules_ProvideRetrofitFactory INSTANCE = new ServiceModules_ProvideRetrofitFactory();
  }
}
