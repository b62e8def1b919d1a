/*
 * Declares the states, incoming messages and side-effect actions for one chart-parameter feature:
 * a StateReducer takes a State and a Message and returns the next State plus a set of Actions to
 * run.
 */
package com.evdatec.android.presentation.markets_pair_chart_type

import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair.model.ChartParameters
import com.evdatec.android.view.markets_pair_chart_params.model.ChartParamsItem

interface MarketsPairChartTypeFeature {
    /**
     * Idle has no fields; Data carries the parameter type, its parameters and the list items.
     */
    sealed class State {
        object Idle : State()
        data class Data(
            val paramsType: ChartParamType,
            val params: ChartParameters,
            val items: List<ChartParamsItem>
        ) : State()
    }

    sealed class Message {

        data class Init(
            val paramsType: ChartParamType
        ) : Message()

        data class ChartParamChanged(
            val param: ChartParameter
        ) : Message()

        /**
         * Success is the only subtype of DataLoaded, so a when over DataLoaded needs only that
         * branch.
         */
        sealed class DataLoaded : Message() {
            data class Success(
                val paramsType: ChartParamType,
                val params: ChartParameters,
                val items: List<ChartParamsItem>
            ) : DataLoaded()
        }
    }

    sealed class Action {
        data class GetChartParams(
            val paramsType: ChartParamType
        ) : Action()

        /**
         * Carries the whole ChartParameters set, not the single ChartParameter that
         * ChartParamChanged holds.
         */
        data class UpdateChartParams(
            val paramsType: ChartParamType,
            val params: ChartParameters
        ) : Action()
    }
}
