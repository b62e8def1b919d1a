/*
 * Runs chart intents and turns their outcomes into ChartDataState messages for the reducer. On
 * construction it subscribes to the repository's chart parameter stream and forwards every value
 * as ChartParamsChanged. A GetChartData intent zips the fixed key with parameters from the same
 * stream. ChartLoadedHandler then wraps the pair as a Success message. Each subscription is added
 * to b.
 */
package chartdata

import app.markets.chart.ChartParameters
import io.reactivex.Scheduler
import app.captcha2.DataWrapper
import io.reactivex.Single

class ChartDataViewModel(
    private val repository: DataWrapper,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : ca0.g_2<ChartDataIntent, ChartDataState>() {

    init {
        // This subscription starts at construction, so parameter changes can arrive before any
        // GetChartData has run. The reducer drops them until the state is Data.
        b.add(
            y30.a_2.g(
                repository.data.observeState().cast(ChartParameters::class.java)
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler),
                z90.a_2.b,
                { params: ChartParameters ->
                    a(ChartDataState.ChartParamsChanged(params))
                },
                2
            )
        )
    }

    override fun d(action: ChartDataIntent) {
        when (action) {
            is ChartDataIntent.GetChartData -> {
                // Pairs the fixed chart data key with the first emitted chart parameters
                val disposable = y30.a_2.e(
                    Single.zip(
                        Single.just("chart_data"),
                        o30.f_2(repository.data.observeState().cast(ChartParameters::class.java)),
                        { chartData: String, params: ChartParameters -> Pair(chartData, params) }
                    )
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler),
                    z90.a_2.b,
                    ChartLoadedHandler(this, action)
                )
                // Without this add, the disposable would be dropped here and never tracked
                // alongside the init subscription.
                b.add(disposable)
            }
        }
    }
}
