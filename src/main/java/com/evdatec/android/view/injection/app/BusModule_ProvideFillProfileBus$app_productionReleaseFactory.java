/*
 * Supplies a PublishSubject of Boolean from provideFillProfileBus$app_productionRelease on the
 * held BusModule. Values emitted before a subscriber joins are lost to it. The factory stores only
 * the module, so instance sharing rests on what that method returns.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideFillProfileBus$app_productionReleaseFactory implements Factory<PublishSubject<Boolean>> {
  private final BusModule module;

  public BusModule_ProvideFillProfileBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return provideFillProfileBus$app_productionRelease(module);
  }

  public static BusModule_ProvideFillProfileBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideFillProfileBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static PublishSubject<Boolean> provideFillProfileBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFillProfileBus$app_productionRelease());
  }
}
