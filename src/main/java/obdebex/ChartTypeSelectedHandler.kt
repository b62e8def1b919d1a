package obdebex

import app.chart.store.ChartEvent
import app.markets.chart.ChartParameter

class ChartTypeSelectedHandler(
    val fragment: MarketsPairChartParamsFragment
) : Function1<ChartParameter, Unit> {
    /**
     * Each selection dispatches the change and then calls close() on the fragment's router, so
     * onCreate must have run.
     */
    override fun invoke(chartParam: ChartParameter) {
        fragment.chartViewModel.value.dispatch(
            ChartEvent.ChartParamChanged(
                chartParam
            )
        )
        fragment.router.close()
    }
}
