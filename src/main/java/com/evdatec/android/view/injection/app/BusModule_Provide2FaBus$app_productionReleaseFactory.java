/*
 * Supplies a MutableSharedFlow of WfaState by calling provide2FaBus$app_productionRelease on the
 * stored BusModule instance and rejecting a null result. The factory holds only the module, so
 * whether callers share one flow depends on what that method returns.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.wfa.model.WfaState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusModule_Provide2FaBus$app_productionReleaseFactory implements Factory<MutableSharedFlow<WfaState>> {
  private final BusModule module;

  public BusModule_Provide2FaBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<WfaState> get() {
    return provide2FaBus$app_productionRelease(module);
  }

  public static BusModule_Provide2FaBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_Provide2FaBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null
   * instead of a flow.
   */
  public static MutableSharedFlow<WfaState> provide2FaBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provide2FaBus$app_productionRelease());
  }
}
