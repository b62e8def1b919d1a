/*
 * Supplies a PublishSubject of Boolean from provideFiatSuccessBus$app_productionRelease on the
 * held BusModule. A PublishSubject has no replay, so subscribers see only values emitted after
 * they subscribe. The module is asked again on each get call.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory implements Factory<PublishSubject<Boolean>> {
  private final BusModule module;

  public BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return provideFiatSuccessBus$app_productionRelease(module);
  }

  public static BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideFiatSuccessBus$app_productionReleaseFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static PublishSubject<Boolean> provideFiatSuccessBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiatSuccessBus$app_productionRelease());
  }
}
