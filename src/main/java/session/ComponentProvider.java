package session;

import app.auth.AuthInteractor;
import app.di.DispatcherProvider;
import app.di.SchedulerProvider;
import app.error2.ErrorParser;
import account2.AccountService;

import auth.provider.WfaState;

import coroutines.CoroutineScopeHolder;


import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import kotlinx.coroutines.flow.MutableSharedFlow;

import withdraw.WithdrawVerificationCode;

/**
 * Dagger factory that builds a new SessionPresenter on each get() call from six injected providers
 * plus two scheduler providers fixed in the constructor.
 */
public final class ComponentProvider implements Factory {
    public final Provider<CoroutineScopeHolder> router;
    public final Provider<AuthInteractor> authInteractor;
    public final Provider<AccountService> accountService;
    public final Provider<MutableSharedFlow<WithdrawVerificationCode>> verificationCodes;
    public final Provider<ErrorParser> errorParser;
    public final Provider<MutableSharedFlow<WfaState>> wfaStates;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;

    /**
     * Only six providers are injected; the I/O and UI schedulers come from the holder singletons
     * of SchedulerProvider and DispatcherProvider, so callers cannot swap them here.
     */
    public ComponentProvider(
            Provider router,
            Provider authInteractor,
            Provider accountService,
            Provider verificationCodes,
            Provider errorParser,
            Provider wfaStates) {
        this.router = router;
        this.authInteractor = authInteractor;
        this.accountService = accountService;
        this.verificationCodes = verificationCodes;
        this.errorParser = errorParser;
        this.wfaStates = wfaStates;
        this.ioScheduler = SchedulerProvider.InstanceHolder.INSTANCE;
        this.uiScheduler = DispatcherProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Arguments go in constructor order, router first and the two schedulers last; each call
        // asks every provider once, so the presenter's dependencies are as fresh or as shared as
        // those providers make them.
        return new SessionPresenter(
                router.get(),
                authInteractor.get(),
                accountService.get(),
                verificationCodes.get(),
                errorParser.get(),
                wfaStates.get(),
                ioScheduler.get(),
                uiScheduler.get());
    }
}
