/*
 * Creates CommunityViewModel instances on request, holding providers for Quick, UserService and
 * CommentPageDataSource and resolving all three only when create runs, then passing them to the
 * ViewModel constructor in that order.
 */
package com.velrinex.video.payui.community;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommunityViewModel_AssistedFactory implements ViewModelAssistedFactory<CommunityViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  private final Provider<CommentPageDataSource> commentPageDataSource;

  @Inject
  CommunityViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService,
      Provider<CommentPageDataSource> commentPageDataSource) {
    this.quick = quick;
    this.userService = userService;
    this.commentPageDataSource = commentPageDataSource;
  }

  @Override
  public CommunityViewModel create(SavedStateHandle handle) {
    return new CommunityViewModel(
        this.quick.get(),
        this.userService.get(),
        this.commentPageDataSource.get());
  }
}
