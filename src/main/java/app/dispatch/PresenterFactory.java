/*
 * Builds a new ExchangerPresenter from nine providers on every get call. Seven providers come in
 * through the constructor, some as concrete factory classes that must implement Provider of the
 * declared type. The other two are singleton holders picked inside the constructor. Get invokes
 * each provider once, in the presenter's parameter order, so each presenter receives whatever
 * those providers hand out at that moment.
 */
package app.dispatch;

import accounting.AccountingRepository;
import accountingdi.AccountingRepositoryFactory;
import app.auth.AuthInteractor;
import app.auth.AuthInteractorFactory;
import app.currencypairs.CurrencyPairsRepository;
import app.di.ConfigSubjectProvider;
import app.di.factories.OrderFilters;
import app.di.factories.ViewModelProvider;
import app.http.HttpErrorHandler;
import app.socket.renvidor.RenviDorRepository;
import coroutines.CoroutineScopeHolder;
import dagger.internal.Factory;
import dispatchers.AppDispatchers;
import httpdi.HttpErrorHandlerFactory;
import javax.inject.Provider;
import kickiddi.RenviDorRepositoryFactory;
import results.ResultHolder;

public final class PresenterFactory implements Factory {
    public final Provider<CoroutineScopeHolder> dispatcherProvider;
    /**
     * Despite its name, this supplies AppDispatchers, as its type shows.
     */
    public final Provider<AppDispatchers> languageProvider;
    public final Provider<ResultHolder<ExchangerData>> listenerProvider;
    public final Provider<AuthInteractor> settingsProvider;
    /**
     * Despite its name, this supplies OrderFilters.
     */
    public final Provider<OrderFilters> storageProvider;
    public final Provider<CurrencyPairsRepository> repositoryProvider;
    public final Provider<HttpErrorHandler> analyticsProvider;
    public final Provider<RenviDorRepository> networkProvider;
    public final Provider<AccountingRepository> sessionProvider;

    /**
     * The parameter order here differs from the presenter's argument order in get, so callers must
     * match parameters by type rather than by position.
     */
    public PresenterFactory(
            Provider<CoroutineScopeHolder> dispatcherProvider,
            AuthInteractorFactory settingsProvider,
            Provider<CurrencyPairsRepository> repositoryProvider,
            HttpErrorHandlerFactory analyticsProvider,
            RenviDorRepositoryFactory networkProvider,
            AccountingRepositoryFactory sessionProvider,
            Provider<ResultHolder<ExchangerData>> listenerProvider) {
        // Order filters and dispatchers always come from fixed singleton providers
        ViewModelProvider viewModelProvider = ViewModelProvider.InstanceHolder.instance;
        ConfigSubjectProvider configSubjectProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        // This assignment compiles only because ViewModelProvider's holder instance is a Provider
        // of OrderFilters; the same holds for ConfigSubjectProvider with AppDispatchers.
        this.storageProvider = viewModelProvider;
        this.sessionProvider = sessionProvider;
        this.languageProvider = configSubjectProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        return new ExchangerPresenter(
                dispatcherProvider.get(), //CoroutineScopeHolder
                settingsProvider.get(), //AuthInteractor
                repositoryProvider.get(), //CurrencyPairsRepository
                analyticsProvider.get(), //HttpErrorHandler
                networkProvider.get(), //RenviDorRepository
                storageProvider.get(), //OrderFilters
                sessionProvider.get(), //AccountingRepository
                languageProvider.get(), //AppDispatchers
                listenerProvider.get()); //ResultHolder<ExchangerData>
    }
}
