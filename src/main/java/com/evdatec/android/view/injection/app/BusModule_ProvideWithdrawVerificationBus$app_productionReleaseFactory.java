/*
 * Supplies the MutableSharedFlow of WithdrawVerificationCode values built by BusModule, passing
 * every request through the static provide method that calls the module and rejects null.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

import withdraw.WithdrawVerificationCode;

public final class BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory implements Factory<MutableSharedFlow<WithdrawVerificationCode>> {
  private final BusModule module;

  public BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<WithdrawVerificationCode> get() {
    return provideWithdrawVerificationBus$app_productionRelease(module);
  }

  public static BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideWithdrawVerificationBus$app_productionReleaseFactory(module);
  }

  public static MutableSharedFlow<WithdrawVerificationCode> provideWithdrawVerificationBus$app_productionRelease(BusModule instance) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so callers
    // receive the module's flow object itself rather than a wrapper, and every get() repeats the
    // module call.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawVerificationBus$app_productionRelease());
  }
}
