/*
 * Supplies the cell arrays from DataModules to the dependency graph. get() and the static
 * provideCells() both call DataModules.INSTANCE, and a null result is rejected with a
 * NullPointerException carrying the message below.
 */
package com.velrinex.video.modules;

import com.velrinex.video.ui.home.FunItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class DataModules_ProvideCellsFactory implements Factory<ArrayList<FunItem[]>> {
  @Override
  public ArrayList<FunItem[]> get() {
    return provideCells();
  }

  /**
   * Returns one shared instance. The holder class builds it on first access, and JVM class
   * initialization makes that thread-safe.
   */
  public static DataModules_ProvideCellsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<FunItem[]> provideCells() {
    return Preconditions.checkNotNull(DataModules.INSTANCE.provideCells(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final DataModules_ProvideCellsFactory INSTANCE = new DataModules_ProvideCellsFactory();
  }
}
