/*
 * Events fed into ChartReducer: Init starts loading for a setting, ChartParamChanged carries one
 * picked parameter, and ChartResult.Success carries the loaded parameters with the items built
 * from them.
 */
package app.chart.store

import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting
import chart.items.ChartItem

sealed class ChartEvent {
    data class Init(val paramsType: ChartSetting): ChartEvent()
    data class ChartParamChanged(val param: ChartParameter): ChartEvent()

    sealed class ChartResult: ChartEvent() {
        data class Success(
            val paramsType: ChartSetting,
            val params: ChartParameters,
            val items: List<ChartItem>
        ): ChartResult()
    }
}
