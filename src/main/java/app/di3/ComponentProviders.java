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

/**
 * Holds the eight providers passed in by the injection graph; it only stores them and does no work
 * of its own.
 */
public final class ComponentProviders {
    public final Provider<AccountingRepository> apiProvider;
    public final Provider<KycRepository> cameraProvider;
    public final Provider<CoroutineScopeHolder> localeProvider;
    public final Provider<AccountService> networkProvider;
    public final Provider<AuthInteractor> permissionProvider;
    public final Provider<RenviDorRepository> settingsProvider;
    public final Provider<HttpErrorHandler> storageProvider;
    public final Provider<MosaicRepository> verifierProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this signature.
     * Match providers by type, not by name: localeProvider supplies CoroutineScopeHolder.
     */
    public ComponentProviders(Provider<AccountingRepository> apiProvider, Provider<AccountService> networkProvider, Provider<AuthInteractor> permissionProvider, Provider<HttpErrorHandler> storageProvider, Provider<RenviDorRepository> settingsProvider, Provider<KycRepository> cameraProvider, Provider<MosaicRepository> verifierProvider, Provider<CoroutineScopeHolder> localeProvider) {
        this.apiProvider = apiProvider;
        this.networkProvider = networkProvider;
        this.permissionProvider = permissionProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.cameraProvider = cameraProvider;
        this.verifierProvider = verifierProvider;
        this.localeProvider = localeProvider;
    }
}
