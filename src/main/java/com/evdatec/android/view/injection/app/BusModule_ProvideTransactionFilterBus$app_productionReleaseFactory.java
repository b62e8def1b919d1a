/*
 * Supplies the PublishSubject of TransactionFilter values created by BusModule; the static provide
 * method is the single place that calls the module and checks the result.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.domain.transaction.model.TransactionFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory implements Factory<PublishSubject<TransactionFilter>> {
  private final BusModule module;

  public BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<TransactionFilter> get() {
    return provideTransactionFilterBus$app_productionRelease(module);
  }

  public static BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideTransactionFilterBus$app_productionReleaseFactory(module);
  }

  public static PublishSubject<TransactionFilter> provideTransactionFilterBus$app_productionRelease(BusModule instance) {
    // A null from the module ends in a NullPointerException here, so consumers of the subject can
    // rely on receiving a non-null one.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionFilterBus$app_productionRelease());
  }
}
