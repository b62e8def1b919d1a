/*
 * Supplies a PublishSubject of OrderHistoryFilter by calling
 * provideOrderHistoryFilterBus$app_productionRelease on the stored BusModule. Because a
 * PublishSubject has no replay, a filter emitted before a screen subscribes never reaches that
 * screen. Each get call reaches the module again; whether all callers share one subject depends on
 * that method.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory implements Factory<PublishSubject<OrderHistoryFilter>> {
  private final BusModule module;

  public BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<OrderHistoryFilter> get() {
    return provideOrderHistoryFilterBus$app_productionRelease(module);
  }

  public static BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideOrderHistoryFilterBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static PublishSubject<OrderHistoryFilter> provideOrderHistoryFilterBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderHistoryFilterBus$app_productionRelease());
  }
}
