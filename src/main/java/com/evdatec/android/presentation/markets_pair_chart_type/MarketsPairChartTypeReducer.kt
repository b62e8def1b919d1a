/*
 * Implements StateReducer by handing each state and message to MarketsPairChartTypeDataReducer and
 * returning its result.
 */
package com.evdatec.android.presentation.markets_pair_chart_type

import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsPairChartTypeReducer @Inject constructor(private val marketsPairChartTypeDataReducer: MarketsPairChartTypeDataReducer): StateReducer<MarketsPairChartTypeFeature.State, MarketsPairChartTypeFeature.Message, MarketsPairChartTypeFeature.Action> {
    override fun reduce(state: MarketsPairChartTypeFeature.State, message: MarketsPairChartTypeFeature.Message): Pair<MarketsPairChartTypeFeature.State, Set<MarketsPairChartTypeFeature.Action>> {
        // The delegate's state and action set come back untouched, so every transition and action
        // is decided there.
        val pair = marketsPairChartTypeDataReducer.reduce(state, message)
        val (newState, actions) = pair

        return newState to actions
    }
}
