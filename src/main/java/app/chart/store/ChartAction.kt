package app.chart.store

import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting

/**
 * GetObdeBex loads parameters; UpdateObdeBex already carries them.
 */
sealed class ChartAction {
    data class GetObdeBex(
            val paramsType: ChartSetting): ChartAction()

    data class UpdateObdeBex(
            val paramsType: ChartSetting,
            val params: ChartParameters): ChartAction()
}
