/*
 * Declares the chart feature's states, messages and actions. The dispatcher emits messages, and
 * the reducer consumes them and returns GetChartData actions for the dispatcher to run.
 */
package com.evdatec.android.presentation.markets_pair_chart

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.view.markets_pair.model.ChartParameters

interface MarketsPairChartFeature {
    sealed class State {
        object Idle : State()
        object Loading : State()
        object NetworkError : State()
        /**
         * chartData is a plain String. ChartParamsChanged replaces chartParams in place without
         * reloading the data.
         */
        data class Data(val chartData: String, val chartParams: ChartParameters, val item: MarketItem) : State()
    }

    sealed class Message {
        data class Init(val item: MarketItem) : Message()
        sealed class DataLoaded : Message() {
            data class Success(val chartData: String, val chartParams: ChartParameters, val item: MarketItem) : DataLoaded()
            data class Error(val message: String) : DataLoaded()
        }
        data class ChartParamsChanged(val params: ChartParameters) : Message()
    }

    sealed class Action {
        data class GetChartData(val item: MarketItem) : Action()
    }
}
