/*
 * Actions ChartReducer emits for ChartEffects: GetChartParams asks for the current parameters of a
 * setting, and UpdateChartParams sends new parameters for it.
 */
package app.chart.store

import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting

sealed class ChartAction {
    data class GetChartParams(
            val paramsType: ChartSetting): ChartAction()

    data class UpdateChartParams(
            val paramsType: ChartSetting,
            val params: ChartParameters): ChartAction()
}
