/*
 * Runs the side effects of the chart-type feature. Each action starts one Rx chain that reads or
 * saves chart parameters through the interactor on the background scheduler. Back on the main
 * scheduler, the chain maps the parameters into list items and emits a DataLoaded.Success message.
 * Subscriptions are added to compositeDisposable from the base dispatcher so they are disposed
 * along with it. Both branches return the paramsType carried by the action, so the message matches
 * the request that caused it.
 */
package com.evdatec.android.presentation.markets_pair_chart_type

import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor
import com.evdatec.android.presentation.markets_pair_chart_type.mapper.ChartTypeMapper
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher
import ru.zentano.android.view.injection.base.RxScheduler
import javax.inject.Inject

class MarketsPairChartTypeActionDispatcher
@Inject
constructor(
    private val marketsInteractor: MarketsPairChartTypeInteractor,
    private val chartTypeMapper: ChartTypeMapper,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler
) : RxActionDispatcher<MarketsPairChartTypeFeature.Action, MarketsPairChartTypeFeature.Message>() {
    // Each action type goes to one branch. Errors are passed to emptyOnErrorStub and no message is
    // emitted for them, so the reducer keeps its current state.
    override fun handleAction(action: MarketsPairChartTypeFeature.Action) {
        when (action) {
            is MarketsPairChartTypeFeature.Action.GetChartParams -> {
                // firstElement takes only the value stored at this moment and then ends the
                // subscription, so later changes to the stored parameters push no new messages. If
                // the source ends without a value, no message is sent.
                compositeDisposable += marketsInteractor.observeValue()
                    .firstElement()
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = emptyOnErrorStub,
                        onSuccess = { params ->
                            val items = chartTypeMapper.mapItems(params, action.paramsType)
                            onNewMessage(
                                MarketsPairChartTypeFeature.Message.DataLoaded.Success(
                                    paramsType = action.paramsType,
                                    params = params,
                                    items = items
                                )
                            )
                        }
                    )
            }
            is MarketsPairChartTypeFeature.Action.UpdateChartParams -> {
                // Items are built from action.params instead of being read back after saving. They
                // are emitted only once save completes, so a failed save leaves the shown
                // parameters unchanged.
                compositeDisposable += marketsInteractor.save(action.params)
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = emptyOnErrorStub,
                        onComplete = {
                            val items = chartTypeMapper.mapItems(action.params, action.paramsType)
                            onNewMessage(
                                MarketsPairChartTypeFeature.Message.DataLoaded.Success(
                                    paramsType = action.paramsType,
                                    params = action.params,
                                    items = items
                                )
                            )
                        }
                    )
            }
        }
    }
}
