/*
 * Pure state transition for the chart-type screen: each message yields a new state plus a set of
 * actions for the dispatcher. Init requests loading, a load result becomes the Data state, and a
 * parameter change produces a save request built from the current Data params. The state is
 * replaced only when the dispatcher answers with DataLoaded.Success, so the screen shows saved
 * values rather than a change still in flight.
 */
package com.evdatec.android.presentation.markets_pair_chart_type

import com.evdatec.android.view.markets_pair.model.ChartParameter
import ru.zentano.android.presentation.redux.reducer.StateReducer
import javax.inject.Inject

class MarketsPairChartTypeDataReducer
@Inject
constructor() : StateReducer<MarketsPairChartTypeFeature.State, MarketsPairChartTypeFeature.Message, MarketsPairChartTypeFeature.Action> {
    override fun reduce(state: MarketsPairChartTypeFeature.State, message: MarketsPairChartTypeFeature.Message): Pair<MarketsPairChartTypeFeature.State, Set<MarketsPairChartTypeFeature.Action>> =
        when (message) {
            is MarketsPairChartTypeFeature.Message.Init -> {
                // The state is kept as it is; loading is left to the dispatcher, which answers
                // with DataLoaded.Success.
                state to setOf(MarketsPairChartTypeFeature.Action.GetChartParams(paramsType = message.paramsType))
            }
            is MarketsPairChartTypeFeature.Message.DataLoaded.Success -> {
                // Replaces whatever state existed, including an earlier Data, and asks for no
                // further actions.
                MarketsPairChartTypeFeature.State.Data(
                    paramsType = message.paramsType,
                    params = message.params,
                    items = message.items
                ) to emptySet()
            }
            is MarketsPairChartTypeFeature.Message.ChartParamChanged -> {
                // A change can only be applied once params are loaded; before that there is
                // nothing to copy.
                if (state is MarketsPairChartTypeFeature.State.Data) {
                    state to setOf(
                        MarketsPairChartTypeFeature.Action.UpdateChartParams(
                            paramsType = state.paramsType,
                            params = when (message.param) {
                                // Each group rewrites only one field. For example, with candleType
                                // Hour1 and the message CandleTypeDay, the copy gets candleType
                                // CandleTypeDay and keeps both indicator types. The when has no
                                // else, so every ChartParameter value must belong to one of these
                                // groups.
                                ChartParameter.TopIndicatorTypeMa,
                                ChartParameter.TopIndicatorTypeEma,
                                ChartParameter.TopIndicatorTypeBoll -> {
                                    state.params.copy(topIndicatorType = message.param)
                                }
                                ChartParameter.BottomIndicatorTypeMacd,
                                ChartParameter.BottomIndicatorTypeKdj,
                                ChartParameter.BottomIndicatorTypeRsi -> {
                                    state.params.copy(bottomIndicatorType = message.param)
                                }
                                ChartParameter.CandleTypeMin1,
                                ChartParameter.CandleTypeMin5,
                                ChartParameter.CandleTypeMin10,
                                ChartParameter.CandleTypeMin15,
                                ChartParameter.CandleTypeMin30,
                                ChartParameter.CandleTypeHour1,
                                ChartParameter.CandleTypeHour3,
                                ChartParameter.CandleTypeHour6,
                                ChartParameter.CandleTypeHour12,
                                ChartParameter.CandleTypeDay,
                                ChartParameter.CandleTypeWeek,
                                ChartParameter.CandleTypeMonth,
                                ChartParameter.CandleTypeMonth3 -> {
                                    state.params.copy(candleType = message.param)
                                }
                            }
                        )
                    )
                } else {
                    // For any state other than Data, the null becomes the unchanged state with no
                    // actions, so the change is dropped.
                    null
                } ?: (state to emptySet())
            }
        }
}
