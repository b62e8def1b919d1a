/*
 * Holds eight javax.inject providers for repositories, services, an auth interactor, an HTTP error
 * handler and a coroutine scope holder. A consumer can then pull each dependency on demand through
 * Provider.get() instead of receiving instances up front. The constructor copies each argument
 * into its matching public final field once, and nothing here reads or changes them afterwards.
 */
package app.di3;

import account2.AccountService;
import accounting.AccountingRepository;

import app.auth.AuthInteractor;
import app.http.HttpErrorHandler;
import app.kyc3.KycRepository;
import app.mosaic.repository.MosaicRepository;
import app.socket.renvidor.RenviDorRepository;

import coroutines.CoroutineScopeHolder;

import javax.inject.Provider;

public final class ComponentProviders {
    public final Provider<AccountingRepository> accountingRepositoryProvider;
    public final Provider<KycRepository> kycRepositoryProvider;
    /**
     * Supplies a CoroutineScopeHolder and is filled from the constructor's last parameter.
     */
    public final Provider<CoroutineScopeHolder> routerProvider;
    public final Provider<AccountService> accountServiceProvider;
    public final Provider<AuthInteractor> authInteractorProvider;
    public final Provider<RenviDorRepository> renviDorRepositoryProvider;
    public final Provider<HttpErrorHandler> httpErrorHandlerProvider;
    public final Provider<MosaicRepository> mosaicRepositoryProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this signature.
     */
    public ComponentProviders(Provider<AccountingRepository> accountingRepositoryProvider, Provider<AccountService> accountServiceProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorHandler> httpErrorHandlerProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<KycRepository> kycRepositoryProvider, Provider<MosaicRepository> mosaicRepositoryProvider, Provider<CoroutineScopeHolder> routerProvider) {
        // Fields are paired with parameters by name, not by position; no null checks are made, so
        // a null argument is stored as is.
        this.accountingRepositoryProvider = accountingRepositoryProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.httpErrorHandlerProvider = httpErrorHandlerProvider;
        this.renviDorRepositoryProvider = renviDorRepositoryProvider;
        this.kycRepositoryProvider = kycRepositoryProvider;
        this.mosaicRepositoryProvider = mosaicRepositoryProvider;
        this.routerProvider = routerProvider;
    }
}
