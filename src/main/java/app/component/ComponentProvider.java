package app.component;

import accounting.AccountingRepository;
import app.auth.AuthInteractor;
import app.auth.AuthInteractorProvider;
import app.http.HttpErrorHandler;
import app.kyc3.KycRepository;
import app.kyc3.KycRepositoryProvider;
import app.mosaic.repository.MosaicRepository;
import app.mosaic.repository.MosaicRepositoryProvider;
import app.profile6.ProfileDelegate;
import app.scope.CoroutineScopeHolder;
import app.socket.renvidor.RenviDorRepository;
import di.accounting.AccountingRepositoryProvider;
import di.documents.DocumentRepositoryProvider;
import di.http.HttpErrorHandlerProvider;
import di.renvidor.RenviDorRepositoryProvider;
import documents.DocumentRepository;

/**
 * Factory for DepositComposeViewModel: every call to get() builds a new view model from whatever
 * each injected provider returns at that moment.
 */
public final class ComponentProvider implements p20.b_2 {
    /**
     * The generic type of each field, not its name, says what it supplies; the fields are passed
     * to the view model in the order they are declared.
     */
    public final n40.a_2<CoroutineScopeHolder> configProvider;
    public final n40.a_2<AuthInteractor> settingsProvider;
    public final n40.a_2<ProfileDelegate> repositoryProvider;
    public final n40.a_2<DocumentRepository> authProvider;
    public final n40.a_2<MosaicRepository> sessionProvider;
    public final n40.a_2<KycRepository> userProvider;
    public final n40.a_2<AccountingRepository> tokenProvider;
    public final n40.a_2<HttpErrorHandler> networkProvider;
    public final n40.a_2<RenviDorRepository> storageProvider;
    public final n40.a_2<io.reactivex.subjects.BehaviorSubject<String>> localeProvider;
    public final n40.a_2<io.reactivex.subjects.BehaviorSubject<String>> regionProvider;

    /**
     * The constructor's parameter order must match the order of the arguments in get(). Several
     * parameters are raw n40.a_2, so the compiler does not check their element types.
     */
    public ComponentProvider(n40.a_2 configProvider, AuthInteractorProvider settingsProvider, n40.a_2 repositoryProvider, DocumentRepositoryProvider authProvider, MosaicRepositoryProvider sessionProvider, KycRepositoryProvider userProvider, AccountingRepositoryProvider tokenProvider, HttpErrorHandlerProvider networkProvider, RenviDorRepositoryProvider storageProvider, n40.a_2 localeProvider, n40.a_2 regionProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.authProvider = authProvider;
        // The double cast through the raw type is unchecked. A provider that yields something
        // other than a MosaicRepository only fails later, at the cast inside get().
        this.sessionProvider = (n40.a_2<MosaicRepository>) (n40.a_2) sessionProvider;
        this.userProvider = userProvider;
        this.tokenProvider = tokenProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.localeProvider = localeProvider;
        this.regionProvider = regionProvider;
    }

    @Override
    public Object get() {
        // localeProvider and regionProvider have the same type, so swapping them here would still
        // compile. Argument order is the only thing keeping each value in its place.
        return new DepositComposeViewModel(this.configProvider.get(), this.settingsProvider.get(), this.repositoryProvider.get(), this.authProvider.get(), this.sessionProvider.get(), this.userProvider.get(), this.tokenProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.localeProvider.get(), this.regionProvider.get());
    }
}
