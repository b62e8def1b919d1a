/*
 * Builds a DepositComposeViewModel from eleven stored dependency sources. The constructor keeps
 * one source per dependency. Each get call asks every source for a value and hands the values to
 * the view model's constructor. Nothing is cached, so every get call builds a new view model and
 * asks each source again.
 */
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

public final class ComponentProvider implements p20.b_2 {
    /**
     * Each field is named for the type it supplies; the fields are passed to the view model in
     * the order they are declared.
     */
    public final n40.a_2<CoroutineScopeHolder> routerProvider;
    public final n40.a_2<AuthInteractor> authInteractorProvider;
    public final n40.a_2<ProfileDelegate> profileDelegateProvider;
    public final n40.a_2<DocumentRepository> documentRepositoryProvider;
    public final n40.a_2<MosaicRepository> mosaicRepositoryProvider;
    public final n40.a_2<KycRepository> kycRepositoryProvider;
    public final n40.a_2<AccountingRepository> accountingRepositoryProvider;
    public final n40.a_2<HttpErrorHandler> httpErrorHandlerProvider;
    public final n40.a_2<RenviDorRepository> renviDorRepositoryProvider;
    public final n40.a_2<io.reactivex.subjects.BehaviorSubject<String>> localeProvider;
    public final n40.a_2<io.reactivex.subjects.BehaviorSubject<String>> regionProvider;

    /**
     * The three raw n40.a_2 parameters are stored under the fields' generic types without a
     * compile-time check. A source that yields the wrong type therefore fails only when get passes
     * its value to the view model's constructor, not here.
     */
    public ComponentProvider(n40.a_2 routerProvider, AuthInteractorProvider authInteractorProvider, n40.a_2 profileDelegateProvider, DocumentRepositoryProvider documentRepositoryProvider, MosaicRepositoryProvider mosaicRepositoryProvider, KycRepositoryProvider kycRepositoryProvider, AccountingRepositoryProvider accountingRepositoryProvider, HttpErrorHandlerProvider httpErrorHandlerProvider, RenviDorRepositoryProvider renviDorRepositoryProvider, n40.a_2 localeProvider, n40.a_2 regionProvider) {
        this.routerProvider = routerProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.profileDelegateProvider = profileDelegateProvider;
        this.documentRepositoryProvider = documentRepositoryProvider;
        // The cast through the raw type lets this provider class be stored under the field's
        // generic type, with no check of its element type at compile time.
        this.mosaicRepositoryProvider = (n40.a_2<MosaicRepository>) (n40.a_2) mosaicRepositoryProvider;
        this.kycRepositoryProvider = kycRepositoryProvider;
        this.accountingRepositoryProvider = accountingRepositoryProvider;
        this.httpErrorHandlerProvider = httpErrorHandlerProvider;
        this.renviDorRepositoryProvider = renviDorRepositoryProvider;
        this.localeProvider = localeProvider;
        this.regionProvider = regionProvider;
    }

    @Override
    public Object get() {
        // Arguments are matched to the DepositComposeViewModel constructor by position, so the
        // order here must follow its parameter types. The get calls run left to right, from the
        // scope holder to the region. A failure in one of them stops the build before any later
        // source is asked.
        return new DepositComposeViewModel(this.routerProvider.get(), this.authInteractorProvider.get(), this.profileDelegateProvider.get(), this.documentRepositoryProvider.get(), this.mosaicRepositoryProvider.get(), this.kycRepositoryProvider.get(), this.accountingRepositoryProvider.get(), this.httpErrorHandlerProvider.get(), this.renviDorRepositoryProvider.get(), this.localeProvider.get(), this.regionProvider.get());
    }
}
