/*
 * Supplies a MutableSharedFlow of Country by calling provideCountryBus$app_productionRelease on
 * the stored BusModule and checking the result for null. The factory keeps only the module
 * reference, so every get call asks the module again and sharing depends entirely on that method.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.v2.api.rest.country.model.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusModule_ProvideCountryBus$app_productionReleaseFactory implements Factory<MutableSharedFlow<Country>> {
  private final BusModule module;

  public BusModule_ProvideCountryBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<Country> get() {
    return provideCountryBus$app_productionRelease(module);
  }

  public static BusModule_ProvideCountryBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideCountryBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null.
   */
  public static MutableSharedFlow<Country> provideCountryBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryBus$app_productionRelease());
  }
}
