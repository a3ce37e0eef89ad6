/*
 * Supplies CommunityViewModel_AssistedFactory to the dependency graph. The constructor stores
 * three providers, and get() hands those same provider objects, not resolved values, to
 * newInstance, which wraps them in a new assisted factory. Nothing is fetched until that assisted
 * factory's create runs. The static create builds this factory from the providers, and newInstance
 * lets callers build the assisted factory directly without one.
 */
package com.velrinex.video.payui.community;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModel_AssistedFactory_Factory implements Factory<CommunityViewModel_AssistedFactory> {
  private final Provider<Quick> quickProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CommentPageDataSource> commentPageDataSourceProvider;

  public CommunityViewModel_AssistedFactory_Factory(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider,
      Provider<CommentPageDataSource> commentPageDataSourceProvider) {
    this.quickProvider = quickProvider;
    this.userServiceProvider = userServiceProvider;
    this.commentPageDataSourceProvider = commentPageDataSourceProvider;
  }

  @Override
  public CommunityViewModel_AssistedFactory get() {
    // Forwards the providers without calling get() on them, leaving resolution to
    // CommunityViewModel_AssistedFactory.create.
    return newInstance(quickProvider, userServiceProvider, commentPageDataSourceProvider);
  }

  public static CommunityViewModel_AssistedFactory_Factory create(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider,
      Provider<CommentPageDataSource> commentPageDataSourceProvider) {
    return new CommunityViewModel_AssistedFactory_Factory(quickProvider, userServiceProvider, commentPageDataSourceProvider);
  }

  public static CommunityViewModel_AssistedFactory newInstance(Provider<Quick> quickProvider,
      Provider<UserService> userServiceProvider,
      Provider<CommentPageDataSource> commentPageDataSourceProvider) {
    return new CommunityViewModel_AssistedFactory(quickProvider, userServiceProvider, commentPageDataSourceProvider);
  }
}
