/*
 * Adapts WithdrawCoinViewModel_Factory to WithdrawCoinViewModel.Factory, so callers pass a
 * SavedStateHandle and WithdrawCoinData and get a view model back. The instance create swaps the
 * two arguments for the delegate's get. The static create wraps one adapter in an InstanceFactory,
 * which hands out that same adapter on every request.
 */
package com.evdatec.android.v2.withdraw.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdatec.android.v2.withdraw.model.WithdrawCoinData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WithdrawCoinViewModel_Factory_Impl implements WithdrawCoinViewModel.Factory {
  private final WithdrawCoinViewModel_Factory delegateFactory;

  WithdrawCoinViewModel_Factory_Impl(WithdrawCoinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WithdrawCoinViewModel create(SavedStateHandle savedStateHandle, WithdrawCoinData coinData) {
    return delegateFactory.get(coinData, savedStateHandle);
  }

  public static Provider<WithdrawCoinViewModel.Factory> create(
      WithdrawCoinViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WithdrawCoinViewModel_Factory_Impl(delegateFactory));
  }
}
