/*
 * Dagger members injector that sets the player and dataSourceFactory fields of a
 * BaseVideoFragment. create wraps two providers in a new injector. injectMembers asks each
 * provider for a value on every call and passes it to a static setter, setting player before
 * dataSourceFactory. The static setters assign the fields directly, so callers can also use them
 * with values obtained another way.
 */
package com.velrinex.video.base;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVideoFragment_MembersInjector
    implements MembersInjector<BaseVideoFragment> {
  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  public BaseVideoFragment_MembersInjector(Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    this.playerProvider = playerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  public static MembersInjector<BaseVideoFragment> create(
      Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider) {
    return new BaseVideoFragment_MembersInjector(playerProvider, dataSourceFactoryProvider);
  }

  @Override
  public void injectMembers(BaseVideoFragment instance) {
    // Each injection calls get again, so whether fragments share a player depends only on how the
    // provider is scoped.
    injectPlayer(instance, playerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
  }

  public static void injectPlayer(BaseVideoFragment instance, SimpleExoPlayer player) {
    instance.player = player;
  }

  public static void injectDataSourceFactory(BaseVideoFragment instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }
}
