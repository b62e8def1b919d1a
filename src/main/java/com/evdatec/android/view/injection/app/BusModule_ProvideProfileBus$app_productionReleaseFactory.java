/*
 * Supplies the MutableSharedFlow of ProfileWrapper values that BusModule builds. get() delegates
 * to the static method, so both ways of asking yield the same checks and the same module call.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.profile.model.ProfileWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusModule_ProvideProfileBus$app_productionReleaseFactory implements Factory<MutableSharedFlow<ProfileWrapper>> {
  private final BusModule module;

  public BusModule_ProvideProfileBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<ProfileWrapper> get() {
    return provideProfileBus$app_productionRelease(module);
  }

  public static BusModule_ProvideProfileBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideProfileBus$app_productionReleaseFactory(module);
  }

  public static MutableSharedFlow<ProfileWrapper> provideProfileBus$app_productionRelease(BusModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // flow fails here, where it is provided, instead of later in a collector.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBus$app_productionRelease());
  }
}
