package norrovel;

import accounting.AccountingRepository;

import app.auth.AuthInteractor;
import app.auth.AuthInteractorFactory;
import app.http.HttpErrorHandler;
import app.socket.identity.IdentityRepository;

import bookkeeping.AccountingRepositoryFactory;

import coroutines.CoroutineScopeHolder;

import dagger.internal.Factory;

import http.HttpErrorHandlerFactory;

import identity.IdentityRepositoryFactory;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory {
    public final Provider<CoroutineScopeHolder> config;
    public final Provider<AccountingRepository> session;
    public final Provider<AuthInteractor> profile;
    public final Provider<HttpErrorHandler> documents;
    public final Provider<IdentityRepository> reviewer;

    /**
     * The typed factories are kept as Providers. The type parameters, not the field names, tell
     * what each one yields.
     */
    public ScreenPresenterFactory(
            Provider config,
            AccountingRepositoryFactory session,
            AuthInteractorFactory profile,
            HttpErrorHandlerFactory documents,
            IdentityRepositoryFactory reviewer) {
        this.config = config;
        this.session = session;
        this.profile = profile;
        this.documents = documents;
        this.reviewer = reviewer;
    }

    @Override
    public final Object get() {
        // Arguments follow field declaration order, and every call builds a new
        // ExchangeRPViewModel.
        return new ExchangeRPViewModel(
                config.get(),
                session.get(),
                profile.get(),
                documents.get(),
                reviewer.get());
    }
}
