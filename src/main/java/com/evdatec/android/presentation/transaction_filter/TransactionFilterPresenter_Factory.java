/*
 * Builds TransactionFilterPresenter instances from a provider of a PublishSubject of
 * TransactionFilter, resolved once per get() and passed to a newly constructed presenter. A
 * PublishSubject delivers only items emitted after subscription, so a filter pushed before someone
 * subscribes is not replayed to them.
 */
package com.evdatec.android.presentation.transaction_filter;

import com.evdatec.android.domain.transaction.model.TransactionFilter;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class TransactionFilterPresenter_Factory implements Factory<TransactionFilterPresenter> {
  private final Provider<PublishSubject<TransactionFilter>> filterBusProvider;

  public TransactionFilterPresenter_Factory(Provider<PublishSubject<TransactionFilter>> filterBusProvider) {
    this.filterBusProvider = filterBusProvider;
  }

  @Override
  public TransactionFilterPresenter get() {
    return newInstance(filterBusProvider.get());
  }

  public static TransactionFilterPresenter_Factory create(Provider<PublishSubject<TransactionFilter>> filterBusProvider) {
    return new TransactionFilterPresenter_Factory(filterBusProvider);
  }

  public static TransactionFilterPresenter newInstance(PublishSubject<TransactionFilter> filterBus) {
    return new TransactionFilterPresenter(filterBus);
  }
}
