/*
 * Builds AttentionScreenViewModel objects from three providers: an AccountingRepository, a Router
 * and a coroutine Dispatchers value. The constructor only stores the providers. get() resolves all
 * three and passes them to newInstance, which forwards them by position to the view model
 * constructor.
 */
package com.evdatec.android.v2.exchangeattention.ui;

import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttentionScreenViewModel_Factory implements Factory<AttentionScreenViewModel> {
  private final Provider<AccountingRepository> accountingRepositoryProvider;

  private final Provider<Router> routerProvider;

  // Dispatchers arrives through a provider rather than a static reference, so the view model uses
  // whatever Dispatchers value the binding supplies.
  private final Provider<Dispatchers> dispatchersProvider;

  public AttentionScreenViewModel_Factory(
      Provider<AccountingRepository> accountingRepositoryProvider, Provider<Router> routerProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttentionScreenViewModel get() {
    // Arguments resolve left to right, repository, then router, then dispatchers; if one provider
    // throws, the later providers are not called and no view model is built.
    return newInstance(accountingRepositoryProvider.get(), routerProvider.get(), dispatchersProvider.get());
  }

  public static AttentionScreenViewModel_Factory create(
      Provider<AccountingRepository> accountingRepositoryProvider, Provider<Router> routerProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new AttentionScreenViewModel_Factory(accountingRepositoryProvider, routerProvider, dispatchersProvider);
  }

  public static AttentionScreenViewModel newInstance(AccountingRepository accountingRepository,
      Router router, Dispatchers dispatchers) {
    // The three parameters have distinct types, so a change to the constructor's signature shows
    // up here as a compile error.
    return new AttentionScreenViewModel(accountingRepository, router, dispatchers);
  }
}
