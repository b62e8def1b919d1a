/*
 * Builds items for an UpdateChartParams action and passes a Success event to a on ChartEffects,
 * taking no input.
 */
package app.chart.store

class ChartRefreshEffect(
   private val viewModel: ChartEffects,
   private val event: ChartAction
): Function0<Unit> {
    override operator fun invoke(): Unit {
        // The Success carries the parameters that were sent, not anything read back.
        val list = viewModel.chartUseCase.buildSettings(
            (event as ChartAction.UpdateChartParams).paramsType,
            event.params
        )

        viewModel.a(
            ChartEvent.ChartResult.Success(
                    event.paramsType,
                    event.params,
                    list
            )
        )
    }
}
