/*
 * Fills a HomeFragment's cells and videos fields from two providers. injectMembers asks each
 * provider for one value per call and hands it to a static setter, which assigns the field
 * directly.
 */
package com.velrinex.video.ui.home;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ArrayList<FunItem[]>> cellsProvider;

  private final Provider<List<VideoItem>> videosProvider;

  public HomeFragment_MembersInjector(Provider<ArrayList<FunItem[]>> cellsProvider,
      Provider<List<VideoItem>> videosProvider) {
    this.cellsProvider = cellsProvider;
    this.videosProvider = videosProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ArrayList<FunItem[]>> cellsProvider, Provider<List<VideoItem>> videosProvider) {
    return new HomeFragment_MembersInjector(cellsProvider, videosProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Cells are set before videos. Each setter can also be called on its own to set one field
    // without touching the other.
    injectCells(instance, cellsProvider.get());
    injectVideos(instance, videosProvider.get());
  }

  /**
   * The value is assigned as given, so a null list from the provider ends up in the field
   * unchanged.
   */
  public static void injectCells(HomeFragment instance, ArrayList<FunItem[]> cells) {
    instance.cells = cells;
  }

  public static void injectVideos(HomeFragment instance, List<VideoItem> videos) {
    instance.videos = videos;
  }
}
