/*
 * Supplies the GuideInfo list from DataModules to the dependency graph. Both get() and
 * provideGuideInfo() call DataModules.INSTANCE and throw NullPointerException if it returns null.
 */
package com.velrinex.video.modules;

import com.velrinex.video.entites.GuideInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DataModules_ProvideGuideInfoFactory implements Factory<ArrayList<GuideInfo>> {
  @Override
  public ArrayList<GuideInfo> get() {
    return provideGuideInfo();
  }

  public static DataModules_ProvideGuideInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Keeps no copy of its own. Every call asks the module again, so whether callers share one list
   * depends on DataModules.
   */
  public static ArrayList<GuideInfo> provideGuideInfo() {
    return Preconditions.checkNotNull(DataModules.INSTANCE.provideGuideInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final DataModules_ProvideGuideInfoFactory INSTANCE = new DataModules_ProvideGuideInfoFactory();
  }
}
