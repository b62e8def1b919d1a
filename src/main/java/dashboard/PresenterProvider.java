/*
 * Builds a new DashboardViewModel on each get() call from twelve injected sources. The constructor
 * stores its arguments by position: the first fills httpErrorHandlerProvider, the second
 * appCoroutineScopeProvider, and so on down to flagProvider. get() then calls every provider once,
 * in that same order, and passes the results to the view model constructor in that order too.
 * Nothing is cached, so the view model shares an object with other consumers only where a provider
 * itself returns a shared instance.
 */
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

public final class PresenterProvider implements Factory {
    public final Provider<RenviDorRepository> renviDorRepositoryProvider;
    public final Provider<TradingRepository> tradingRepositoryProvider;
    public final Provider<PriceAlertsRepository> priceAlertsRepositoryProvider;
    public final Provider<AuthInteractor> authInteractorProvider;
    public final Provider<StateHolder<Boolean>> flagProvider;
    public final Provider<MiniBarsRepository> miniBarsRepositoryProvider;
    public final Provider<ChartRepository> chartRepositoryProvider;
    public final Provider<MinimalWebSocketUrlProvider> webSocketUrlProvider;
    public final Provider<AccountingRepository> accountingRepositoryProvider;
    public final Provider<HttpErrorHandler> httpErrorHandlerProvider;
    public final Provider<AppCoroutineScope> appCoroutineScopeProvider;
    public final Provider<MarginRepository> marginRepositoryProvider;

    /**
     * Argument order is the contract: the nth argument becomes the nth source read in get().
     * Swapping two arguments of compatible types would hand the view model the wrong object
     * without any error.
     */
    public PresenterProvider(ConnectivityMonitor connectivityMonitor, Provider provider, CoroutineDispatchers coroutineDispatchers, AuthInteractorProvider provider2, Provider provider3, Provider provider4, SettingsStore settingsStore, Provider provider5, Provider provider6, CaptchaDataStore captchaDataStore, ConnectivityMonitor connectivityMonitor2, Provider provider7) {
        this.httpErrorHandlerProvider = connectivityMonitor;
        this.appCoroutineScopeProvider = provider;
        this.renviDorRepositoryProvider = coroutineDispatchers;
        this.authInteractorProvider = provider2;
        this.accountingRepositoryProvider = provider3;
        this.tradingRepositoryProvider = provider4;
        this.chartRepositoryProvider = settingsStore;
        this.webSocketUrlProvider = provider5;
        this.marginRepositoryProvider = provider6;
        this.miniBarsRepositoryProvider = captchaDataStore;
        this.priceAlertsRepositoryProvider = connectivityMonitor2;
        this.flagProvider = provider7;
    }

    @Override
    public final Object get() {
        // Providers are called in the order of the view model's parameters, so any side effects of
        // a provider's get() happen in this order on each call.
        HttpErrorHandler httpErrorHandler = this.httpErrorHandlerProvider.get();
        AppCoroutineScope appCoroutineScope = this.appCoroutineScopeProvider.get();
        RenviDorRepository renviDorRepository = this.renviDorRepositoryProvider.get();
        AuthInteractor authInteractor = this.authInteractorProvider.get();
        AccountingRepository accountingRepository = this.accountingRepositoryProvider.get();
        TradingRepository tradingRepository = this.tradingRepositoryProvider.get();
        ChartRepository chartRepository = this.chartRepositoryProvider.get();
        MinimalWebSocketUrlProvider urlProvider = this.webSocketUrlProvider.get();
        MarginRepository marginRepository = this.marginRepositoryProvider.get();
        MiniBarsRepository miniBarsRepository = this.miniBarsRepositoryProvider.get();
        PriceAlertsRepository priceAlertsRepository = this.priceAlertsRepositoryProvider.get();
        // The flag state comes from the constructor's last argument and is the final value handed
        // to the view model.
        StateHolder<Boolean> flagState = this.flagProvider.get();
        // A new view model is returned on every call, so two get() calls never yield the same
        // instance.
        return new DashboardViewModel(httpErrorHandler, appCoroutineScope, renviDorRepository, authInteractor, accountingRepository, tradingRepository, chartRepository, urlProvider, marginRepository, miniBarsRepository, priceAlertsRepository, flagState);
    }
}
