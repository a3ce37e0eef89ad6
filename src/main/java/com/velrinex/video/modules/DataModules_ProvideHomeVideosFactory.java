/*
 * Hands the home VideoItem list from DataModules to the dependency graph. get() delegates to
 * provideHomeVideos(), which calls DataModules.INSTANCE and rejects a null result with
 * NullPointerException.
 */
package com.velrinex.video.modules;

import com.velrinex.video.ui.home.VideoItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DataModules_ProvideHomeVideosFactory implements Factory<List<VideoItem>> {
  @Override
  public List<VideoItem> get() {
    return provideHomeVideos();
  }

  public static DataModules_ProvideHomeVideosFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<VideoItem> provideHomeVideos() {
    return Preconditions.checkNotNull(DataModules.INSTANCE.provideHomeVideos(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built lazily when create() first touches this holder, and the same instance is returned on
   * every later call.
   */
  private static final class InstanceHolder {
    private static final DataModules_ProvideHomeVideosFactory INSTANCE = new DataModules_ProvideHomeVideosFactory();
  }
}
