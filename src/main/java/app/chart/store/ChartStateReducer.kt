/*
 * Delegates every transition to ChartReducer and returns its state and action set unchanged,
 * repacked into a new pair.
 */
package app.chart.store

import ea0.a_2

class ChartStateReducer(
    private val reducer: ChartReducer
): a_2<ChartState, ChartEvent, ChartAction> {

    override fun a(
            state: ChartState,
            event: ChartEvent): Pair<ChartState, Set<ChartAction>> =
        reducer.a(
                    state, event
    ).let { (state, actions) ->
        state to actions
    }
}
