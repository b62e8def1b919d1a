package obdebex

import app.chart.store.ChartEvent
import app.markets.chart.ChartParameter

class ChartTypeSelectedHandler(
    val fragment: MarketsPairChartParamsFragment
) : Function1<ChartParameter, Unit> {
    /**
     * Each selection dispatches the change and then closes the fragment's scope holder, so
     * onCreate must have run.
     */
    override fun invoke(chartParam: ChartParameter) {
        fragment.chartViewModel.value.dispatch(
            ChartEvent.ChartParamChanged(
                chartParam
            )
        )
        fragment.scopeHolder.close()
    }
}
