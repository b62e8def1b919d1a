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

public final class ComponentProvider implements Factory {
    public final Provider<CoroutineScopeHolder> config;
    public final Provider<AuthInteractor> camera;
    public final Provider<AccountService> sessions;
    public final Provider<MutableSharedFlow<WithdrawVerificationCode>> pages;
    public final Provider<ErrorParser> tracker;
    public final Provider<MutableSharedFlow<WfaState>> stories;
    public final Provider<Scheduler> sessionLogic;
    public final Provider<Scheduler> flowLogic;

    /**
     * Only six providers are passed in; the last two are always the shared scheduler and
     * dispatcher provider instances.
     */
    public ComponentProvider(
            Provider config,
            Provider camera,
            Provider sessions,
            Provider pages,
            Provider tracker,
            Provider stories) {
        this.config = config;
        this.camera = camera;
        this.sessions = sessions;
        this.pages = pages;
        this.tracker = tracker;
        this.stories = stories;
        this.sessionLogic = SchedulerProvider.InstanceHolder.INSTANCE;
        this.flowLogic = DispatcherProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Arguments must keep SessionPresenter's constructor order. Every provider is read on each
        // call, so every get() yields a new presenter.
        return new SessionPresenter(
                config.get(),
                camera.get(),
                sessions.get(),
                pages.get(),
                tracker.get(),
                stories.get(),
                sessionLogic.get(),
                flowLogic.get());
    }
}
