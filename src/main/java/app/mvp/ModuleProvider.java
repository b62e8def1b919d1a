/*
 * Assembles a TradePresenter from fourteen dependencies. The constructor stores eleven providers
 * passed by the caller plus three taken from shared singletons (CurrencyProvider,
 * SchedulerProvider and DispatcherProvider), one per field. Each get() call then calls get() on
 * every field in turn and passes the results, in that order, to a new TradePresenter. The class
 * caches nothing itself, so every get() yields a separate presenter; whether its dependencies are
 * shared is up to each stored provider.
 */
package app.mvp;

import kotlinx.coroutines.flow.MutableStateFlow;

import io.reactivex.Scheduler;

import app.auth.AuthInteractor;
import app.auth.ChartRepository;
import app.bridge.CaptchaDataStore;
import app.di.DispatcherProvider;
import app.di.SchedulerProvider;
import app.error2.ErrorParser;
import app.languages.SettingsStore;
import languages.SettingsStoreFactory;
import order.CurrencyProvider;
import app.order.OrderUtils;
import app.orders2.OrdersRepository;
import app.orders2.ProviderFactory;
import app.currencypairs.CurrencyPairsRepository;
import app.http.HttpErrorHandler;
import app.socket.renvidor.RenviDorRepository;
import accounting.AccountingRepository;
import accounting.updates2.AccountingUpdatesRepository;
import country.CoroutineDispatchers;
import connectivity.ConnectivityMonitor;
import sa0.e_2;

/**
 * Fields are final and set once in the constructor, and get() only reads them, so one instance can
 * be asked for presenters repeatedly.
 */
public final class ModuleProvider implements p20.b_2 {
    public final n40.a_2<AuthInteractor> authInteractorProvider;
    public final n40.a_2<OrdersRepository> ordersRepositoryProvider;
    public final n40.a_2<Scheduler> backgroundSchedulerProvider;
    public final n40.a_2<Scheduler> mainSchedulerProvider;
    public final n40.a_2<SettingsStore> settingsStoreProvider;
    public final n40.a_2<HttpErrorHandler> httpErrorHandlerProvider;
    public final n40.a_2<e_2> routerProvider;
    /**
     * Holds the provider of the flow handed to the presenter as demoBus; if that provider returns
     * one shared flow, every presenter built here reads and writes the same value.
     */
    public final n40.a_2<MutableStateFlow<Boolean>> demoBusProvider;
    public final n40.a_2<ErrorParser> errorParserProvider;
    public final n40.a_2<CurrencyPairsRepository> currencyPairsRepositoryProvider;
    public final n40.a_2<OrderUtils> orderUtilsProvider;
    public final n40.a_2<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider;
    public final n40.a_2<AccountingRepository> accountingRepositoryProvider;
    public final n40.a_2<RenviDorRepository> renviDorRepositoryProvider;

    /**
     * The caller supplies only the eleven providers listed here. The order-utils,
     * background-scheduler and main-scheduler sources are not parameters, so they cannot be
     * replaced through this constructor, for example in a test.
     */
    public ModuleProvider(n40.a_2 routerProvider, CaptchaDataStore errorParserProvider, ConnectivityMonitor httpErrorHandlerProvider,
                          CoroutineDispatchers accountingRepositoryProvider, ChartRepository authInteractorProvider, n40.a_2 renviDorRepositoryProvider, SettingsStoreFactory settingsStoreProvider, ProviderFactory ordersRepositoryProvider,
                          n40.a_2 currencyPairsRepositoryProvider, n40.a_2 accountingUpdatesRepositoryProvider, n40.a_2 demoBusProvider) {
        // These locals take shared singleton instances, so every ModuleProvider built in the
        // process uses the same three of them.
        final CurrencyProvider orderUtilsProvider = CurrencyProvider.InstanceHolder.INSTANCE;

        final SchedulerProvider backgroundSchedulerProvider = SchedulerProvider.InstanceHolder.INSTANCE;

        final DispatcherProvider mainSchedulerProvider = DispatcherProvider.InstanceHolder.INSTANCE;

        // Each field receives its same-named parameter. No argument is checked for null here, so a
        // null provider only fails later, when get() calls it.
        this.routerProvider = routerProvider;
        this.errorParserProvider = errorParserProvider;
        this.httpErrorHandlerProvider = httpErrorHandlerProvider;
        this.accountingRepositoryProvider = accountingRepositoryProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.renviDorRepositoryProvider = renviDorRepositoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.orderUtilsProvider = orderUtilsProvider;
        // backgroundSchedulerProvider and mainSchedulerProvider share the type Scheduler but come from
        // different singletons, so swapping them still compiles.
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
        this.accountingUpdatesRepositoryProvider = accountingUpdatesRepositoryProvider;
        this.demoBusProvider = demoBusProvider;
    }

    @Override
    public final Object get() {
        // Resolution order is fixed: the router first and demoBus last. If any provider's get()
        // throws, no presenter is built and the exception reaches the caller of this get().
        e_2 router = this.routerProvider.get();
        ErrorParser errorParser = this.errorParserProvider.get();
        HttpErrorHandler httpErrorHandler = this.httpErrorHandlerProvider.get();
        AccountingRepository accountingRepository = this.accountingRepositoryProvider.get();
        AuthInteractor authInteractor = this.authInteractorProvider.get();
        RenviDorRepository renviDorRepository = this.renviDorRepositoryProvider.get();
        SettingsStore settingsStore = this.settingsStoreProvider.get();
        OrdersRepository ordersRepository = this.ordersRepositoryProvider.get();
        OrderUtils orderUtils = this.orderUtilsProvider.get();
        Scheduler backgroundScheduler = this.backgroundSchedulerProvider.get();
        Scheduler mainScheduler = this.mainSchedulerProvider.get();
        CurrencyPairsRepository currencyPairsRepository = this.currencyPairsRepositoryProvider.get();
        AccountingUpdatesRepository accountingUpdatesRepository = this.accountingUpdatesRepositoryProvider.get();
        MutableStateFlow<Boolean> demoBus = this.demoBusProvider.get();
        // Arguments follow TradePresenter's parameter order. The two Scheduler values and any other
        // same-typed arguments are matched only by position.
        return new TradePresenter(router, errorParser, httpErrorHandler, accountingRepository, authInteractor,
                renviDorRepository, settingsStore, ordersRepository, orderUtils, backgroundScheduler, mainScheduler,
                currencyPairsRepository, accountingUpdatesRepository, demoBus);
    }
}
