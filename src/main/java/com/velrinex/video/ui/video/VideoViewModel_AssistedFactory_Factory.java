/*
 * Dagger factory for VideoViewModel_AssistedFactory: get returns a new assisted factory on every
 * call, each wrapping the same Quick provider passed to the constructor or to create.
 */
package com.velrinex.video.ui.video;

import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModel_AssistedFactory_Factory implements Factory<VideoViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  public VideoViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider) {
    this.quickProvider = quickProvider;
  }

  @Override
  public VideoViewModel_AssistedFactory get() {
    return newInstance(quickProvider);
  }

  public static VideoViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider) {
    return new VideoViewModel_AssistedFactory_Factory(quickProvider);
  }

  // Hands the provider over unresolved, so no Quick is obtained until a view model is created.
  public static VideoViewModel_AssistedFactory newInstance(Provider<Quick> quick) {
    return new VideoViewModel_AssistedFactory(quick);
  }
}
