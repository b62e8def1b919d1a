/*
 * Turns a zipped chart key and parameters into a Success message and passes it to the view model.
 */
package chartdata

import app.markets.chart.ChartParameters

class ChartLoadedHandler(
    val viewModel: ChartDataViewModel,
    val intent: ChartDataIntent
) : (Pair<String, ChartParameters>) -> Unit {
    override fun invoke(it: Pair<String, ChartParameters>) {
        viewModel.a(
            ChartDataState.ChartResult.Success(
                it.first,
                it.second,
                (intent as ChartDataIntent.GetChartData).item,
            )
        )
    }
}
