/*
 * Supplies a BehaviorProcessor of AuthStatus by calling provideAuthStatusBus$app_productionRelease
 * on the held BusModule. A BehaviorProcessor replays its latest item to each new subscriber.
 * Whether one processor is shared across get calls depends on the module method, since nothing is
 * cached here.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.auth.model.AuthStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.BehaviorProcessor;

public final class BusModule_ProvideAuthStatusBus$app_productionReleaseFactory implements Factory<BehaviorProcessor<AuthStatus>> {
  private final BusModule module;

  public BusModule_ProvideAuthStatusBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorProcessor<AuthStatus> get() {
    return provideAuthStatusBus$app_productionRelease(module);
  }

  public static BusModule_ProvideAuthStatusBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideAuthStatusBus$app_productionReleaseFactory(module);
  }

  /**
   * Fails with a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static BehaviorProcessor<AuthStatus> provideAuthStatusBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStatusBus$app_productionRelease());
  }
}
