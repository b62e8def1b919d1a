/*
 * Builds an AuthInteractor for the app.* graph from seven providers on each get. Six providers are
 * resolved at that moment and cast to the constructor's parameter types, so a provider of the
 * wrong type fails with ClassCastException at get rather than at construction. The profile
 * provider is handed over unresolved, so when it is read is up to the interactor.
 */
package app.auth;

import app.auth.api.AuthApi;
import app.error2.ErrorParser;
import app.http.HttpErrorHandler;
import app.socket.renvidor.RenviDorRepository;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Factory of the app.* graph: the AuthInteractor over the auth API, the error parser, the profile
 * provider, the RenviDor repository, the login state, the error handler and the authorized flag.
 */
public final class ChartRepository implements p20.b_2 {
    public final javax.inject.Provider api;
    public final javax.inject.Provider errorParser;
    public final javax.inject.Provider profileProvider;
    public final javax.inject.Provider renviDorRepository;
    public final javax.inject.Provider loginState;
    public final javax.inject.Provider errorHandler;
    public final javax.inject.Provider authorizedState;

    public ChartRepository(javax.inject.Provider api, javax.inject.Provider errorParser, javax.inject.Provider profileProvider, javax.inject.Provider renviDorRepository,
            javax.inject.Provider loginState, javax.inject.Provider errorHandler, javax.inject.Provider authorizedState) {
        this.api = api;
        this.errorParser = errorParser;
        this.profileProvider = profileProvider;
        this.renviDorRepository = renviDorRepository;
        this.loginState = loginState;
        this.errorHandler = errorHandler;
        this.authorizedState = authorizedState;
    }

    @Override
    public final Object get() {
        // The argument order must match AuthInteractor's constructor. loginState and
        // authorizedState are both cast to BehaviorSubject, so swapping them would pass the casts
        // unnoticed.
        return new AuthInteractor((AuthApi) this.api.get(), (ErrorParser) this.errorParser.get(), this.profileProvider,
                (RenviDorRepository) this.renviDorRepository.get(), (BehaviorSubject) this.loginState.get(),
                (HttpErrorHandler) this.errorHandler.get(), (BehaviorSubject) this.authorizedState.get());
    }
}
