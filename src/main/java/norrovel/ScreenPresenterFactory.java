package norrovel;

import accounting.AccountingRepository;

import app.auth.AuthInteractor;
import app.auth.AuthInteractorFactory;
import app.http.HttpErrorHandler;
import app.socket.renvidor.RenviDorRepository;

import bookkeeping.AccountingRepositoryFactory;

import coroutines.CoroutineScopeHolder;

import dagger.internal.Factory;

import http.HttpErrorHandlerFactory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ExchangeRPViewModel on each get() call from five injected
 * providers.
 */
public final class ScreenPresenterFactory implements Factory {
    public final Provider<CoroutineScopeHolder> router;
    public final Provider<AccountingRepository> accountingRepository;
    public final Provider<AuthInteractor> authInteractor;
    public final Provider<HttpErrorHandler> errorHandler;
    public final Provider<RenviDorRepository> renviDorRepository;

    /**
     * Three parameters take concrete generated factories rather than plain providers, while the
     * router and renviDor providers may be any Provider; each is stored unchanged.
     */
    public ScreenPresenterFactory(
            Provider router,
            AccountingRepositoryFactory accountingRepository,
            AuthInteractorFactory authInteractor,
            HttpErrorHandlerFactory errorHandler,
            Provider renviDorRepository) {
        this.router = router;
        this.accountingRepository = accountingRepository;
        this.authInteractor = authInteractor;
        this.errorHandler = errorHandler;
        this.renviDorRepository = renviDorRepository;
    }

    @Override
    public final Object get() {
        // The arguments are read in constructor order, one get() per provider each time, so
        // whether the dependencies are shared or new depends on those providers' own scoping.
        return new ExchangeRPViewModel(
                router.get(),
                accountingRepository.get(),
                authInteractor.get(),
                errorHandler.get(),
                renviDorRepository.get());
    }
}
