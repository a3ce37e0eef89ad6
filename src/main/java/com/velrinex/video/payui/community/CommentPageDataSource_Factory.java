/*
 * Builds CommentPageDataSource instances for the dependency graph by taking a UserService from the
 * held provider and passing it to the data source constructor through newInstance.
 */
package com.velrinex.video.payui.community;

import com.velrinex.video.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPageDataSource_Factory implements Factory<CommentPageDataSource> {
  private final Provider<UserService> userServiceProvider;

  public CommentPageDataSource_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CommentPageDataSource get() {
    // Each call asks the provider again and constructs a new data source, so no instance is reused
    // by this factory.
    return newInstance(userServiceProvider.get());
  }

  public static CommentPageDataSource_Factory create(Provider<UserService> userServiceProvider) {
    return new CommentPageDataSource_Factory(userServiceProvider);
  }

  public static CommentPageDataSource newInstance(UserService userService) {
    return new CommentPageDataSource(userService);
  }
}
