/*
 * Builds a HomeViewModel from the application Context and a VideoService. The SavedStateHandle
 * passed to create is never used, so no saved state reaches the view model.
 */
package com.velrinex.video.ui.home;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.VideoService;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<Context> context;

  private final Provider<VideoService> videoService;

  @Inject
  HomeViewModel_AssistedFactory(@ApplicationContext Provider<Context> context, Provider<VideoService> videoService) {
    this.context = context;
    this.videoService = videoService;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // Both providers are resolved here on each create call rather than in the constructor, so each
    // view model gets what the providers yield at that moment.
    return new HomeViewModel(context.get(), videoService.get());
  }
}
