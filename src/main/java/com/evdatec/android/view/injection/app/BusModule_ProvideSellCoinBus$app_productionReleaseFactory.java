/*
 * Supplies the PublishSubject of ExchangerData produced by BusModule; create() and the constructor
 * are interchangeable ways to get a factory bound to one module.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.presentation.withdraw_list.ExchangerData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideSellCoinBus$app_productionReleaseFactory implements Factory<PublishSubject<ExchangerData>> {
  private final BusModule module;

  public BusModule_ProvideSellCoinBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ExchangerData> get() {
    return provideSellCoinBus$app_productionRelease(module);
  }

  public static BusModule_ProvideSellCoinBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideSellCoinBus$app_productionReleaseFactory(module);
  }

  /**
   * Static, so a caller already holding the module can get the subject without a factory instance;
   * a null return raises a NullPointerException.
   */
  public static PublishSubject<ExchangerData> provideSellCoinBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSellCoinBus$app_productionRelease());
  }
}
