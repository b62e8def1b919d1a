/*
 * Assembles DepositListPresenter instances from seven injected inputs: a Router, AuthInteractor,
 * DepositItemsMapper, FiatRepository, Config, RenviDorRepository and AccountingRepository. The
 * factory stores one provider per input. get() resolves them all in declaration order and passes
 * them to newInstance, which calls the presenter constructor, so every get() produces a new
 * presenter. Whether presenters share repositories or the mapper depends on the provider bindings,
 * not on this factory.
 */
package com.evdatec.android.presentation.deposit_list;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class DepositListPresenter_Factory implements Factory<DepositListPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  /**
   * The mapper comes through a provider like the repositories. DepositItemsMapper_Factory can
   * supply it without inputs, building a new mapper per get().
   */
  private final Provider<DepositItemsMapper> depositItemsMapperProvider;
  private final Provider<FiatRepository> fiatRepositoryProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;

  public DepositListPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<DepositItemsMapper> depositItemsMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.depositItemsMapperProvider = depositItemsMapperProvider;
    this.fiatRepositoryProvider = fiatRepositoryProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
  }

  @Override
  public DepositListPresenter get() {
    // Providers are resolved left to right. If one throws, get() fails before DepositListPresenter
    // is constructed.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), depositItemsMapperProvider.get(), fiatRepositoryProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), accountingRepositoryProvider.get());
  }

  /**
   * Stores the providers and resolves nothing, so creating the factory costs nothing until get()
   * is called.
   */
  public static DepositListPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<DepositItemsMapper> depositItemsMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider) {
    return new DepositListPresenter_Factory(routerProvider, authInteractorProvider, depositItemsMapperProvider, fiatRepositoryProvider, configProvider, renviDorRepositoryProvider, accountingRepositoryProvider);
  }

  /**
   * Lets a caller with ready dependencies build the presenter directly. Argument order must follow
   * the DepositListPresenter constructor.
   */
  public static DepositListPresenter newInstance(Router router, AuthInteractor authInteractor, DepositItemsMapper depositItemsMapper, FiatRepository fiatRepository, Config config, RenviDorRepository renviDorRepository, AccountingRepository accountingRepository) {
    return new DepositListPresenter(router, authInteractor, depositItemsMapper, fiatRepository, config, renviDorRepository, accountingRepository);
  }
}
