/*
 * Produces the SimpleExoPlayer for the dependency graph. get() fetches a Context from
 * contextProvider on each call and passes it to PlayerModules.INSTANCE.providePlayer, throwing
 * NullPointerException if that returns null.
 */
package com.velrinex.video.modules;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModules_ProvidePlayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  public PlayerModules_ProvidePlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return providePlayer(contextProvider.get());
  }

  /**
   * Creates a new factory for each call. This class itself caches no player, so each get() asks
   * the module again.
   */
  public static PlayerModules_ProvidePlayerFactory create(Provider<Context> contextProvider) {
    return new PlayerModules_ProvidePlayerFactory(contextProvider);
  }

  public static SimpleExoPlayer providePlayer(Context context) {
    return Preconditions.checkNotNull(PlayerModules.INSTANCE.providePlayer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
