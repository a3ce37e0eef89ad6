/*
 * Exposes the string returned by DataModules.INSTANCE.provideRSA2() through a single shared
 * factory. get() and provideRSA2() return it unchanged, but throw NullPointerException if the
 * module yields null.
 */
package com.velrinex.video.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModules_ProvideRSA2Factory implements Factory<String> {
  @Override
  public String get() {
    return provideRSA2();
  }

  public static DataModules_ProvideRSA2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideRSA2() {
    return Preconditions.checkNotNull(DataModules.INSTANCE.provideRSA2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final DataModules_ProvideRSA2Factory INSTANCE = new DataModules_ProvideRSA2Factory();
  }
}
