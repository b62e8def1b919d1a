/*
 * Handles each ChartParameters emission for a GetChartParams action by building items and passing
 * a Success event to a on ChartEffects.
 */
package app.chart.store

import app.markets.chart.ChartParameters

class ChartInitEffect(
   private val viewModel: ChartEffects,
   private val event: ChartAction
): Function1<ChartParameters, Unit> {
    override operator fun invoke(it: ChartParameters): Unit {

        // The cast throws ClassCastException for any other action and lets event.paramsType below
        // compile.
        val list = viewModel.chartUseCase.buildSettings(
            (event as ChartAction.GetChartParams).paramsType,
            it
        )

        viewModel.a(
            ChartEvent.ChartResult.Success(
                event.paramsType,
                it,
                list
            )
        )
    }
}
