/*
 * Pure transition from a state and an event to the next state and the actions to run. Init and
 * parameter changes keep the state and request work, and only Success replaces it.
 */
package app.chart.store

import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import ea0.a_2

class ChartReducer: a_2<ChartState, ChartEvent, ChartAction> {
    override fun a(
            state: ChartState,
            event: ChartEvent)
    : Pair<ChartState, Set<ChartAction>> = when (event) {
        is ChartEvent.Init -> state to setOf(
            ChartAction.GetChartParams(
                event.paramsType
            ))

        is ChartEvent.ChartParamChanged -> {
                // In Initial this yields null, and the elvis returns the state with no actions,
                // since infix to binds tighter than ?:.
                when (val params = state) {
                        is ChartState.Data -> {
                            // For example, in Data with setting S, picking CandleTypeHour1 returns
                            // the same state plus one UpdateChartParams(S,
                            // ChartParameters(CandleTypeHour1)); the new state arrives only with
                            // the later Success.
                            state to setOf(
                                ChartAction.UpdateChartParams(
                                    params.paramsType,
                                    ChartParameters(
                                        when (event.param) {
                                            // Every branch returns event.param unchanged, but with
                                            // no else a new ChartParameter value needs a branch
                                            // here to compile.
                                            ChartParameter.CandleTypeMin1 -> event.param
                                            ChartParameter.CandleTypeMin5 -> event.param
                                            ChartParameter.CandleTypeMin10 -> event.param
                                            ChartParameter.CandleTypeMin15 -> event.param
                                            ChartParameter.CandleTypeMin30 -> event.param
                                            ChartParameter.CandleTypeHour1 -> event.param
                                            ChartParameter.CandleTypeHour3 -> event.param
                                            ChartParameter.CandleTypeHour6 -> event.param
                                            ChartParameter.CandleTypeHour12 -> event.param
                                            ChartParameter.CandleTypeDay -> event.param
                                            ChartParameter.CandleTypeWeek -> event.param
                                            ChartParameter.CandleTypeMonth -> event.param
                                            ChartParameter.CandleTypeMonth3 -> event.param
                                        })
                                )
                            )
                        }
                        ChartState.Initial -> null
                    } ?: state to emptySet()
            }

        is ChartEvent.ChartResult.Success ->
            ChartState.Data(
                event.paramsType,
                event.params,
                event.items)
                .let {
                    // A Success replaces any prior state, even Initial, and triggers no further
                    // action.
                    it to emptySet<ChartAction>() }
        }
}
