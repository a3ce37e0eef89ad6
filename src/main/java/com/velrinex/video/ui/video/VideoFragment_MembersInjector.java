/*
 * Fills the injectable fields of a VideoFragment. The player and data source factory, declared on
 * the base class, are set through BaseVideoFragment_MembersInjector, and then the Quick field
 * declared here is set. Each injectMembers call reads a value from every provider, so whether
 * fragments share these objects depends on how the providers are bound.
 */
package com.velrinex.video.ui.video;

import com.velrinex.video.base.BaseVideoFragment_MembersInjector;
import com.velrinex.video.tools.Quick;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injector for classes derived from {@link VideoFragment} to add dependency injection code
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<SimpleExoPlayer> playerProvider;

  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<Quick> quickProvider;

  public VideoFragment_MembersInjector(Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<Quick> quickProvider) {
    this.playerProvider = playerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.quickProvider = quickProvider;
  }

  // Keeps the three providers so that later injectMembers calls can pull values from them.
  public static MembersInjector<VideoFragment> create(Provider<SimpleExoPlayer> playerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<Quick> quickProvider) {
    return new VideoFragment_MembersInjector(playerProvider, dataSourceFactoryProvider, quickProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // The base-class fields are filled first and the field of this class last.
    BaseVideoFragment_MembersInjector.injectPlayer(instance, playerProvider.get());
    BaseVideoFragment_MembersInjector.injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectQuick(instance, quickProvider.get());
  }

  // Writes straight to the field, so VideoFragment.quick must stay non-private and reachable from
  // this package.
  public static void injectQuick(VideoFragment instance, Quick quick) {
    instance.quick = quick;
  }
}
