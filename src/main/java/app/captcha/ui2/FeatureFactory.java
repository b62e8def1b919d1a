/*
 * Builds one of four view models from six providers, with the case index set at construction
 * choosing which. Every case calls all six providers once, left to right in argument order, and
 * passes the values to the constructor, so each get call yields a new view model. The provider
 * field names say little about what they carry. Only contextProvider has the same type,
 * CoroutineScopeHolder, in every case, and the others are cast differently per case. Indices other
 * than 0 to 2 build the trade view model.
 */
package app.captcha.ui2;

import app.auth.AuthInteractor;
import app.currencypairs.CurrencyPairsRepository;
import app.error2.ErrorParser;
import app.http.HttpErrorHandler;
import app.profile6.ProfileDelegate;
import app.socket.renvidor.RenviDorRepository;
import authui.AuthViewModel;
import captchadata.CaptchaRepository;
import coroutines.CoroutineScopeHolder;
import dagger.internal.Factory;
import javax.inject.Provider;
import profiledata.ProfileSettingsRepository;
import profileui.ProfileViewModel;
import results.ResultHolder;
import schedulers.TaskScheduler;
import tradedata.TradeRepository;
import tradeui.TradeViewModel;

public final class FeatureFactory implements Factory {
    public final Provider contextProvider;
    public final Provider mapperProvider;
    public final Provider presenterProvider;
    public final Provider repositoryProvider;
    public final Provider schedulerProvider;
    public final Provider useCaseProvider;

    /**
     * The presenter argument is a Dagger Factory, which is itself a Provider, so it fits the
     * Provider field.
     */
    public FeatureFactory(Provider contextProvider, Factory presenterProvider, Provider repositoryProvider, Provider mapperProvider, Provider useCaseProvider, Provider schedulerProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public final int caseIndex;

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Provider schedulerProvider = this.schedulerProvider;
        Provider useCaseProvider = this.useCaseProvider;
        Provider mapperProvider = this.mapperProvider;
        Provider repositoryProvider = this.repositoryProvider;
        Provider presenterProvider = this.presenterProvider;
        Provider contextProvider = this.contextProvider;
        switch (caseIndex) {
            case 0:
                // The last two providers both yield a TaskScheduler, and which slot each one fills
                // depends only on this argument order.
                return new CaptchaViewModel((CoroutineScopeHolder) contextProvider.get(), (CaptchaRepository) presenterProvider.get(), (ResultHolder) repositoryProvider.get(), (ErrorParser) mapperProvider.get(), (TaskScheduler) useCaseProvider.get(), (TaskScheduler) schedulerProvider.get());
            case 1:
                // Compared with case 0, the repository and mapper providers swap roles here: the
                // third yields the ErrorParser and the fourth the ResultHolder.
                return new AuthViewModel((CoroutineScopeHolder) contextProvider.get(), (AuthInteractor) presenterProvider.get(), (ErrorParser) repositoryProvider.get(), (ResultHolder) mapperProvider.get(), (TaskScheduler) useCaseProvider.get(), (TaskScheduler) schedulerProvider.get());
            case 2:
                return new ProfileViewModel((CoroutineScopeHolder) contextProvider.get(), (HttpErrorHandler) presenterProvider.get(), (RenviDorRepository) repositoryProvider.get(), (AuthInteractor) mapperProvider.get(), (ProfileDelegate) useCaseProvider.get(), (ProfileSettingsRepository) schedulerProvider.get());
            default:
                // Shares its first four argument types with case 2 and differs only in the last
                // two, TradeRepository and CurrencyPairsRepository.
                return new TradeViewModel((CoroutineScopeHolder) contextProvider.get(), (HttpErrorHandler) presenterProvider.get(), (RenviDorRepository) repositoryProvider.get(), (AuthInteractor) mapperProvider.get(), (TradeRepository) useCaseProvider.get(), (CurrencyPairsRepository) schedulerProvider.get());
        }
    }
}
