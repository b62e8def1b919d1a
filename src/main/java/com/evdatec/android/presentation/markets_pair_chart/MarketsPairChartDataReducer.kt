/*
 * Maps each message and the current state to a new state plus the actions to dispatch. Only Init
 * ever asks for work, and all other messages return an empty action set.
 */
package com.evdatec.android.presentation.markets_pair_chart

import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsPairChartDataReducer @Inject constructor() : StateReducer<MarketsPairChartFeature.State, MarketsPairChartFeature.Message, MarketsPairChartFeature.Action> {
    override fun reduce(
        state: MarketsPairChartFeature.State,
        message: MarketsPairChartFeature.Message
    ): Pair<MarketsPairChartFeature.State, Set<MarketsPairChartFeature.Action>> =
        when (message) {
            is MarketsPairChartFeature.Message.Init -> {
                // Loading starts only from Idle or NetworkError, so a repeated Init while Loading
                // or showing Data is ignored and starts no second fetch.
                if (state is MarketsPairChartFeature.State.Idle || state is MarketsPairChartFeature.State.NetworkError) {
                    MarketsPairChartFeature.State.Loading to setOf(MarketsPairChartFeature.Action.GetChartData(message.item))
                } else {
                    state to setOf()
                }
            }
            is MarketsPairChartFeature.Message.DataLoaded.Success -> MarketsPairChartFeature.State.Data(message.chartData, message.chartParams, message.item) to setOf()
            is MarketsPairChartFeature.Message.DataLoaded.Error -> state to setOf()
            is MarketsPairChartFeature.Message.ChartParamsChanged -> {
                // Parameter changes that arrive before data has loaded are dropped. Data takes its
                // params from the Success message instead.
                if (state is MarketsPairChartFeature.State.Data) {
                    state.copy(chartParams = message.params) to setOf()
                } else {
                    state to setOf()
                }
            }
        }
}
