/*
 * Creates PayViewModel instances, holding providers for Quick, UserService and a String named
 * rsa2, and resolving all three only inside create.
 */
package com.velrinex.video.payui.pay;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.velrinex.video.service.UserService;
import com.velrinex.video.tools.Quick;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PayViewModel_AssistedFactory implements ViewModelAssistedFactory<PayViewModel> {
  private final Provider<Quick> quick;

  private final Provider<UserService> userService;

  private final Provider<String> rsa2;

  @Inject
  PayViewModel_AssistedFactory(Provider<Quick> quick, Provider<UserService> userService,
      Provider<String> rsa2) {
    this.quick = quick;
    this.userService = userService;
    this.rsa2 = rsa2;
  }

  @Override
  public PayViewModel create(SavedStateHandle handle) {
    // Each call fetches the rsa2 string afresh from its provider; the three arguments must stay in
    // the PayViewModel constructor's order.
    return new PayViewModel(this.quick.get(), this.userService.get(), this.rsa2.get());
  }
}
