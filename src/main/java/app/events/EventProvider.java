/*
 * Builds a new LoginPresenter on each get from seven providers: five passed in and two fixed
 * shared instances. Each provider's get is called once per build, in the order of the presenter's
 * constructor arguments.
 */
package app.events;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth.AuthInteractor;
import app.auth.AuthInteractorFactory;
import app.di.DispatcherProvider;
import app.di.SchedulerProvider;
import app.error2.ErrorParser;
import app.errors.ErrorParserFactory;

import io.reactivex.Scheduler;

public final class EventProvider implements p20.b_2 {
    public final n40.a_2<sa0.e_2> sessions;
    /**
     * Despite its name, this holds the AuthInteractor provider, whose value becomes the
     * presenter's second argument.
     */
    public final n40.a_2<AuthInteractor> preferences;
    /**
     * Despite its name, this holds the ErrorParser provider, whose value becomes the presenter's
     * third argument.
     */
    public final n40.a_2<ErrorParser> accounts;
    public final n40.a_2<io.reactivex.subjects.PublishSubject<yi.g_2>> eventSubject;
    public final n40.a_2<Scheduler> ioScheduler;
    public final n40.a_2<Scheduler> mainScheduler;
    public final n40.a_2<MutableStateFlow<Boolean>> loggedIn;

    public EventProvider(n40.a_2 provider, AuthInteractorFactory provider2, ErrorParserFactory provider3, n40.a_2 eventSubject, n40.a_2 provider5) {
        // The schedulers are not constructor arguments: ioScheduler always uses the
        // SchedulerProvider instance and mainScheduler always uses the DispatcherProvider
        // instance.
        SchedulerProvider ioScheduler = SchedulerProvider.InstanceHolder.INSTANCE;
        DispatcherProvider mainDispatcher = DispatcherProvider.InstanceHolder.INSTANCE;
        this.sessions = provider;
        this.preferences = provider2;
        this.accounts = provider3;
        this.eventSubject = eventSubject;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainDispatcher;
        this.loggedIn = provider5;
    }

    @Override // n40.a_2
    public final Object get() {
        sa0.e_2 scope = this.sessions.get();
        AuthInteractor authInteractor = this.preferences.get();
        ErrorParser errorParser = this.accounts.get();
        // The PublishSubject from the eventSubject provider becomes the presenter's fourth
        // argument.
        io.reactivex.subjects.PublishSubject<yi.g_2> profileHolder = this.eventSubject.get();
        Scheduler ioScheduler = this.ioScheduler.get();
        Scheduler mainScheduler = this.mainScheduler.get();
        MutableStateFlow<Boolean> loggedIn = this.loggedIn.get();
        return new LoginPresenter(scope, authInteractor, errorParser, profileHolder, ioScheduler, mainScheduler, loggedIn);
    }
}
