/*
 * States of the chart screen: Initial until the first Success event, then Data holding the
 * setting, parameters and built items.
 */
package app.chart.store

import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting
import chart.items.ChartItem

sealed class ChartState {
    object Initial : ChartState()

    data class Data(
        val paramsType: ChartSetting,
        val params: ChartParameters,
        val items: List<ChartItem>
    ) : ChartState()

}
