/*
 * Builds TransactionDetailsPresenter instances from a Router provider and an Android Context
 * provider. Each get() resolves both once and constructs a new presenter. Which Context arrives is
 * decided entirely by the binding behind the provider; this factory only forwards it.
 */
package com.evdatec.android.presentation.transaction_details;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class TransactionDetailsPresenter_Factory implements Factory<TransactionDetailsPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<Context> contextProvider;

  public TransactionDetailsPresenter_Factory(Provider<Router> routerProvider, Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionDetailsPresenter get() {
    return newInstance(routerProvider.get(), contextProvider.get());
  }

  public static TransactionDetailsPresenter_Factory create(Provider<Router> routerProvider, Provider<Context> contextProvider) {
    return new TransactionDetailsPresenter_Factory(routerProvider, contextProvider);
  }

  public static TransactionDetailsPresenter newInstance(Router router, Context context) {
    return new TransactionDetailsPresenter(router, context);
  }
}
