/*
 * Declares the single method a component implements to inject dependencies into a CropFragment.
 */
package com.velrinex.video.ui.crop;

public interface CropFragment_GeneratedInjector {
  void injectCropFragment(CropFragment cropFragment);
}
