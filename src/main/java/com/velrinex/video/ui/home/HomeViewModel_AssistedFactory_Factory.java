/*
 * Supplies HomeViewModel_AssistedFactory instances to the dependency graph. create stores the
 * Context and VideoService providers, and each get call builds a new assisted factory over those
 * same providers through newInstance. The providers are passed on unresolved, so no Context or
 * VideoService is fetched until the assisted factory's own create runs.
 */
package com.velrinex.video.ui.home;

import android.content.Context;

import com.velrinex.video.service.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoService> videoServiceProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<VideoService> videoServiceProvider) {
    this.contextProvider = contextProvider;
    this.videoServiceProvider = videoServiceProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(contextProvider, videoServiceProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider,
      Provider<VideoService> videoServiceProvider) {
    return new HomeViewModel_AssistedFactory_Factory(contextProvider, videoServiceProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<Context> context,
      Provider<VideoService> videoService) {
    return new HomeViewModel_AssistedFactory(context, videoService);
  }
}
