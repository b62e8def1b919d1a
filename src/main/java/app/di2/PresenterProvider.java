/*
 * Builds a ChangePasswordPresenter from five providers: three passed to the constructor and two
 * fixed singleton instances. Each get() call creates a new presenter and pulls fresh values from
 * every provider.
 */
package app.di2;

import io.reactivex.Scheduler;


import app.auth.AuthInteractor;

import app.di.DispatcherProvider;
import app.di.SchedulerProvider;

import sa0.e_2;

import app.error2.ErrorParser;

public final class PresenterProvider implements p20.b_2 {

    public final n40.a_2<e_2> analyticsProvider2;
    public final n40.a_2<AuthInteractor> clientProvider2;
    public final n40.a_2<ErrorParser> retrofitProvider2;
    public final n40.a_2<Scheduler> clientProvider;
    public final n40.a_2<Scheduler> retrofitProvider;

    public PresenterProvider(final n40.a_2<e_2> p1, final n40.a_2 p2, final n40.a_2 p3) {
        super();
        this.analyticsProvider2 = p1;
        this.clientProvider2 = p2;
        this.retrofitProvider2 = p3;
        // Despite their names, clientProvider and retrofitProvider hold the Scheduler singletons
        // from SchedulerProvider and DispatcherProvider.
        clientProvider = SchedulerProvider.InstanceHolder.INSTANCE;
        retrofitProvider = DispatcherProvider.InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ChangePasswordPresenter(analyticsProvider2.get(), clientProvider2.get(), retrofitProvider2.get(), clientProvider.get(), retrofitProvider.get());
    }
}
