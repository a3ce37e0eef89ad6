/*
 * Fills a GuideActivity's quick and guides fields from two providers. injectMembers pulls one
 * value from each provider and hands it to the matching static setter, which writes it straight
 * into the activity's field.
 */
package com.velrinex.video;

import com.velrinex.video.entites.GuideInfo;
import com.velrinex.video.tools.Quick;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<Quick> quickProvider;

  private final Provider<ArrayList<GuideInfo>> guidesProvider;

  public GuideActivity_MembersInjector(Provider<Quick> quickProvider,
      Provider<ArrayList<GuideInfo>> guidesProvider) {
    this.quickProvider = quickProvider;
    this.guidesProvider = guidesProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<Quick> quickProvider,
      Provider<ArrayList<GuideInfo>> guidesProvider) {
    return new GuideActivity_MembersInjector(quickProvider, guidesProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Each provider is asked again on every injection, so whether the activity gets a shared or a
    // fresh value is decided by that provider's binding.
    injectQuick(instance, quickProvider.get());
    injectGuides(instance, guidesProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider; the field
   * is assigned directly, so it must be visible to this package.
   */
  public static void injectQuick(GuideActivity instance, Quick quick) {
    instance.quick = quick;
  }

  public static void injectGuides(GuideActivity instance, ArrayList<GuideInfo> guides) {
    instance.guides = guides;
  }
}
