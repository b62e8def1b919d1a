/*
 * Turns chart actions into chart feature messages, running Rx work on the background scheduler and
 * delivering results on the main scheduler. From construction it keeps watching the chart-type
 * interactor and forwards each emitted value as ChartParamsChanged, so parameter changes reach the
 * state without any action. A GetChartData action yields one DataLoaded.Success holding the chart
 * data, the current chart parameters and the requested item. Every subscription is added to
 * compositeDisposable.
 */
package com.evdatec.android.presentation.markets_pair_chart

import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher
import ru.zentano.android.view.injection.base.RxScheduler

class MarketsPairChartActionDispatcher @Inject constructor(
    private val marketsPairChartTypeInteractor: MarketsPairChartTypeInteractor,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : RxActionDispatcher<MarketsPairChartFeature.Action, MarketsPairChartFeature.Message>() {
    init {
        compositeDisposable += marketsPairChartTypeInteractor.observeValue()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy (
                onError = emptyOnErrorStub,
                onNext = { onNewMessage(MarketsPairChartFeature.Message.ChartParamsChanged(it)) }
            )
    }

    /**
     * Mock implementation
     */
    override fun handleAction(action: MarketsPairChartFeature.Action) {
        when (action) {
            is MarketsPairChartFeature.Action.GetChartData -> {
                // firstOrError takes the parameters only once. If the interactor stream fails or
                // completes empty, the error goes to emptyOnErrorStub and no Success message is
                // sent.
                compositeDisposable += Singles.zip(
                    Single.just("chart_data"),
                    marketsPairChartTypeInteractor.observeValue().firstOrError()
                )
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy (
                        onError = emptyOnErrorStub,
                        onSuccess = { (chartData, chartParams) ->
                            onNewMessage(MarketsPairChartFeature.Message.DataLoaded.Success(chartData, chartParams, action.item))
                        }
                    )
            }
        }
    }
}
