/*
 * Exposes the Boolean PublishSubject that
 * BusModule.provideUpdateProfileBusBus$app_productionRelease returns, reaching it through the
 * module instance held since construction.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory implements Factory<PublishSubject<Boolean>> {
  private final BusModule module;

  public BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    // Delegates to the static method so the check stays in one place; each call runs the module
    // method again rather than reusing an earlier result.
    return provideUpdateProfileBusBus$app_productionRelease(module);
  }

  public static BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideUpdateProfileBusBus$app_productionReleaseFactory(module);
  }

  public static PublishSubject<Boolean> provideUpdateProfileBusBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateProfileBusBus$app_productionRelease());
  }
}
