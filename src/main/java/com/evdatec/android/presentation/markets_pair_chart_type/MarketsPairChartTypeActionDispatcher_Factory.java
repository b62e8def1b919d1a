/*
 * Builds MarketsPairChartTypeActionDispatcher objects for Dagger from four providers: the chart
 * type interactor, a ChartTypeMapper and two RxJava schedulers. The constructor keeps only the
 * providers, so none of the dependencies is requested until get() runs. get() then takes one value
 * from each provider and passes them to newInstance, which calls the dispatcher's constructor.
 * create wraps the providers, and newInstance serves callers that already hold the dependencies.
 */
package com.evdatec.android.presentation.markets_pair_chart_type;

import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MarketsPairChartTypeActionDispatcher_Factory implements Factory<MarketsPairChartTypeActionDispatcher> {

    private final Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider;
    private final Provider<ChartTypeMapper> chartTypeMapperProvider;
    private final Provider<Scheduler> backgroundSchedulerProvider;
    /**
     * Background and main schedulers share the type Scheduler, so a swap would still compile;
     * their order in create, the constructor, get() and newInstance has to match the dispatcher's
     * constructor.
     */
    private final Provider<Scheduler> mainSchedulerProvider;

    public MarketsPairChartTypeActionDispatcher_Factory(Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider,
                                                        Provider<ChartTypeMapper> chartTypeMapperProvider,
                                                        Provider<Scheduler> backgroundSchedulerProvider,
                                                        Provider<Scheduler> mainSchedulerProvider) {
        this.marketsInteractorProvider = marketsInteractorProvider;
        this.chartTypeMapperProvider = chartTypeMapperProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public MarketsPairChartTypeActionDispatcher get() {
        // Every call resolves all four providers again and returns a new dispatcher; whether those
        // providers hand back shared or new objects is decided by the providers passed to create.
        return newInstance(marketsInteractorProvider.get(), chartTypeMapperProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static MarketsPairChartTypeActionDispatcher_Factory create(Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider,
                                                                      Provider<ChartTypeMapper> chartTypeMapperProvider,
                                                                      Provider<Scheduler> backgroundSchedulerProvider,
                                                                      Provider<Scheduler> mainSchedulerProvider) {
        return new MarketsPairChartTypeActionDispatcher_Factory(marketsInteractorProvider, chartTypeMapperProvider, backgroundSchedulerProvider, mainSchedulerProvider);
    }

    public static MarketsPairChartTypeActionDispatcher newInstance(MarketsPairChartTypeInteractor marketsInteractor,
                                                                   ChartTypeMapper chartTypeMapper,
                                                                   Scheduler backgroundScheduler,
                                                                   Scheduler mainScheduler) {
        return new MarketsPairChartTypeActionDispatcher(marketsInteractor, chartTypeMapper, backgroundScheduler, mainScheduler);
    }
}
