/*
 * Creates VideoViewModel instances for the view model factory map, giving each one a Quick taken
 * from the injected provider when create runs.
 */
package com.velrinex.video.ui.video;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * ViewModelAssistedFactory for com.velrinex.video.ui.video.VideoViewModel
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoViewModel> {
  // Kept as a provider so that Quick is resolved for each view model, not once per factory.
  private final Provider<Quick> quick;

  @Inject
  VideoViewModel_AssistedFactory(Provider<Quick> quick) {
    this.quick = quick;
  }

  @Override
  public VideoViewModel create(SavedStateHandle handle) {
    return new VideoViewModel(quick.get());
  }
}
