/*
 * Stores each ChartParameters from the fragment's data subscription as the view model's current
 * candles value.
 */
package chartview

import app.markets.chart.ChartParameters

class ChartStateUpdater(private val viewModel: ChartViewModel) : (ChartParameters) -> Unit {
    override fun invoke(parameters: ChartParameters) {
        viewModel.mutableCandles.value = parameters
    }
}
