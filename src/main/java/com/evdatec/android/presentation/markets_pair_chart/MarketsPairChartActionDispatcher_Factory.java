/*
 * Builds MarketsPairChartActionDispatcher objects for Dagger from three providers: a chart type
 * interactor and two RxJava schedulers. The constructor only stores the providers. Each call to
 * get() then pulls one value from every provider and hands them to newInstance, which calls the
 * dispatcher's constructor. create is the static way to wrap the providers, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.evdatec.android.presentation.markets_pair_chart;

import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarketsPairChartActionDispatcher_Factory implements Factory<MarketsPairChartActionDispatcher> {

    private final Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider;
    /**
     * Background and main schedulers share the type Scheduler, so the compiler cannot catch a
     * swap; their order in create, the constructor, get() and newInstance must match the
     * dispatcher's constructor.
     */
    private final Provider<Scheduler> backgroundSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    public MarketsPairChartActionDispatcher_Factory(Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider,
                                                    Provider<Scheduler> backgroundSchedulerProvider,
                                                    Provider<Scheduler> mainSchedulerProvider) {
        this.marketsPairChartTypeInteractorProvider = marketsPairChartTypeInteractorProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public MarketsPairChartActionDispatcher get() {
        // Providers are read here rather than in the constructor, so every call asks them again
        // and returns a new dispatcher.
        return newInstance(marketsPairChartTypeInteractorProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static MarketsPairChartActionDispatcher_Factory create(Provider<MarketsPairChartTypeInteractor> marketsPairChartTypeInteractorProvider,
                                                                  Provider<Scheduler> backgroundSchedulerProvider,
                                                                  Provider<Scheduler> mainSchedulerProvider) {
        return new MarketsPairChartActionDispatcher_Factory(marketsPairChartTypeInteractorProvider, backgroundSchedulerProvider, mainSchedulerProvider);
    }

    public static MarketsPairChartActionDispatcher newInstance(MarketsPairChartTypeInteractor marketsPairChartTypeInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        return new MarketsPairChartActionDispatcher(marketsPairChartTypeInteractor, backgroundScheduler, mainScheduler);
    }
}
