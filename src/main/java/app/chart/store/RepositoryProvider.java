/*
 * Builds a new ChartEffects on each get from four providers. Two are injected and two are fixed to
 * shared singleton providers.
 */
package app.chart.store;

import app.captcha2.DataWrapper;
import app.di.DispatcherProvider;
import app.di.SchedulerProvider;
import chart.settings.ChartSettingsRepository;
import io.reactivex.Scheduler;

public final class RepositoryProvider implements p20.b_2 {
    public final n40.a_2<DataWrapper> firstProvider;
    public final n40.a_2<ChartSettingsRepository> secondProvider;
    public final n40.a_2<Scheduler> thirdProvider;
    public final n40.a_2<Scheduler> fourthProvider;

    public RepositoryProvider(n40.a_2 firstProvider, n40.a_2 secondProvider) {
        // The scheduler and dispatcher providers come from their holders' INSTANCE fields rather
        // than the constructor, so callers supply only the first two.
        SchedulerProvider schedulers = SchedulerProvider.InstanceHolder.INSTANCE;
        DispatcherProvider dispatchers = DispatcherProvider.InstanceHolder.INSTANCE;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = schedulers;
        this.fourthProvider = dispatchers;
    }

    @Override
    public final Object get() {
        // Arguments follow the fields in order, first through fourth. Each is the value its
        // provider returns when get runs.
        return new ChartEffects(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get(),
                this.fourthProvider.get()
        );
    }
}
