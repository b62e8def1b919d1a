package dashboard;

import app.auth.AuthInteractor;
import app.auth.AuthInteractorProvider;
import app.bridge.CaptchaDataStore;
import app.auth.ChartRepository;
import javax.inject.Provider;
import app.flow.StateHolder;
import app.http.HttpErrorHandler;
import dagger.internal.Factory;
import app.languages.SettingsStore;
import app.margin.MarginRepository;
import app.galvovan.MiniBarsRepository;
import app.network.ConnectivityMonitor;
import app.scope.AppCoroutineScope;
import app.socket.renvidor.RenviDorRepository;
import app.socket.url.MinimalWebSocketUrlProvider;
import app.trading.TradingRepository;
import accounting.AccountingRepository;
import country.CoroutineDispatchers;
import pricealerts.PriceAlertsRepository;

/**
 * Builds a new DashboardViewModel on every call and asks each of the twelve providers exactly
 * once.
 */
public final class PresenterProvider implements Factory {
    public final Provider<RenviDorRepository> analyticsProvider;
    public final Provider<TradingRepository> cacheProvider;
    public final Provider<PriceAlertsRepository> clockProvider;
    public final Provider<AuthInteractor> dispatcherProvider;
    public final Provider<StateHolder<Boolean>> flagProvider;
    public final Provider<MiniBarsRepository> loggerProvider;
    public final Provider<ChartRepository> networkProvider;
    public final Provider<MinimalWebSocketUrlProvider> repositoryProvider;
    public final Provider<AccountingRepository> routerProvider;
    public final Provider<HttpErrorHandler> sessionProvider;
    public final Provider<AppCoroutineScope> sessionStoreProvider;
    public final Provider<MarginRepository> settingsProvider;

    /**
     * Each argument goes to one field in order, so argument position decides which dependency each
     * view-model parameter receives.
     */
    public PresenterProvider(ConnectivityMonitor connectivityMonitor, Provider provider, CoroutineDispatchers coroutineDispatchers, AuthInteractorProvider provider2, Provider provider3, Provider provider4, SettingsStore settingsStore, Provider provider5, Provider provider6, CaptchaDataStore captchaDataStore, ConnectivityMonitor connectivityMonitor2, Provider provider7) {
        this.sessionProvider = connectivityMonitor;
        this.sessionStoreProvider = provider;
        this.analyticsProvider = coroutineDispatchers;
        this.dispatcherProvider = provider2;
        this.routerProvider = provider3;
        this.cacheProvider = provider4;
        this.networkProvider = settingsStore;
        this.repositoryProvider = provider5;
        this.settingsProvider = provider6;
        this.loggerProvider = captchaDataStore;
        this.clockProvider = connectivityMonitor2;
        this.flagProvider = provider7;
    }

    @Override
    public final Object get() {
        // The locals follow DashboardViewModel's parameter order, and the constructor call below
        // must keep that order.
        HttpErrorHandler httpErrorHandler = this.sessionProvider.get();
        AppCoroutineScope appCoroutineScope = this.sessionStoreProvider.get();
        RenviDorRepository renviDorRepository = this.analyticsProvider.get();
        AuthInteractor authInteractor = this.dispatcherProvider.get();
        AccountingRepository accountingRepository = this.routerProvider.get();
        TradingRepository tradingRepository = this.cacheProvider.get();
        ChartRepository chartRepository = this.networkProvider.get();
        MinimalWebSocketUrlProvider urlProvider = this.repositoryProvider.get();
        MarginRepository stateHolder = this.settingsProvider.get();
        MiniBarsRepository stateHolder2 = this.loggerProvider.get();
        PriceAlertsRepository priceAlertsRepository = this.clockProvider.get();
        StateHolder<Boolean> flagState = this.flagProvider.get();
        return new DashboardViewModel(httpErrorHandler, appCoroutineScope, renviDorRepository, authInteractor, accountingRepository, tradingRepository, chartRepository, urlProvider, stateHolder, stateHolder2, priceAlertsRepository, flagState);
    }
}
