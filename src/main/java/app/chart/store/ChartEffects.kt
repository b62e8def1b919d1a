/*
 * Turns chart actions into subscriptions whose results come back as chart events. A GetChartParams
 * action subscribes to the parameter stream of chartApi.data, and ChartInitEffect turns each
 * emission into a Success event. An UpdateChartParams action sends the new parameters through
 * resendConfirmation, with ChartRefreshEffect handed along to build the result. Both branches add
 * their subscription to b.
 */
package app.chart.store

import app.captcha2.DataWrapper
import app.markets.chart.ChartParameters
import ca0.g_2
import chart.settings.ChartSettingsRepository
import io.reactivex.Scheduler
import n30.i_2
import n30.k_2
import o30.e_2
import y30.`a_2$a`

class ChartEffects(
    val chartApi: DataWrapper,
    val chartUseCase: ChartSettingsRepository,
    val observeScheduler: Scheduler,
    val subscribeScheduler: Scheduler,
) : g_2<Any, ChartEvent>() {

    /**
     * Accepts Any but casts to ChartAction first, so any other type throws ClassCastException, and
     * the cast lets the when below cover both sealed cases without an else.
     */
    override fun d(action: Any) {
        action as ChartAction

        // Shared by both branches below.
        val err = z90.a_2.b

        // observeState emits Any, so cast fails that stream with ClassCastException when an item
        // is not ChartParameters.
        when (action) {
            is ChartAction.GetChartParams -> {
                // wrap the source and move it onto both schedulers
                val source = i_2(
                    k_2(
                        e_2(chartApi.data.observeState().cast(ChartParameters::class.java)),
                        observeScheduler
                    ),
                    subscribeScheduler
                )
                // ChartInitEffect carries the action, so its paramsType travels with every result
                // built from an emission.
                val observer = n30.b_2(
                    y30.a_2.a(
                        ChartInitEffect(
                            this,
                            action
                        )
                    ),
                    y30.a_2.c(err),
                    y30.a_2.b(`a_2$a`.b)
                )
                source.subscribe(observer)
                // Kept in b alongside the UpdateChartParams subscriptions.
                b.add(observer)
            }

            is ChartAction.UpdateChartParams ->
                b.add(
                    y30.a_2.d(
                        chartApi
                            .data
                            .resendConfirmation(action.params)
                            .subscribeOn(observeScheduler)
                            .observeOn(subscribeScheduler),
                        err,
                        ChartRefreshEffect(
                            this,
                            action
                        )
                    )
                )
        }

    }
}
