/*
 * Builds ExoPlayer's DefaultDataSourceFactory for the dependency graph from a Context. get() draws
 * the Context from contextProvider at call time and passes it to PlayerModules.INSTANCE, and a
 * null result raises NullPointerException.
 */
package com.velrinex.video.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModules_ProvideDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public PlayerModules_ProvideDataSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDataSourceFactory(contextProvider.get());
  }

  /**
   * Returns a new factory on every call, each holding the given provider. No instance is shared
   * between calls.
   */
  public static PlayerModules_ProvideDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new PlayerModules_ProvideDataSourceFactoryFactory(contextProvider);
  }

  public static DefaultDataSourceFactory provideDataSourceFactory(Context context) {
    return Preconditions.checkNotNull(PlayerModules.INSTANCE.provideDataSourceFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
