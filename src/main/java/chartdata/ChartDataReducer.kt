/*
 * Maps the current chart view state and an incoming ChartDataState message to the next view state
 * plus any intents to run. The view model feeds messages in, and the returned intents go back to
 * it as work. Only three transitions are defined. Any other pair leaves the state unchanged.
 */
package chartdata

class ChartDataReducer : ea0.a_2<ChartDataViewState, ChartDataState, ChartDataIntent> {
    override fun a(
        state: ChartDataViewState,
        message: ChartDataState
    ): Pair<ChartDataViewState, Set<ChartDataIntent>> {
        // Null marks a combination with no transition. For example, ChartParamsChanged arriving
        // while the state is still Initial gives null, so the state stays Initial.
        val nextState: Pair<ChartDataViewState, Set<ChartDataIntent>>? = when (message) {
            is ChartDataState.Init -> when (state) {
                is ChartDataViewState.Initial -> Pair(
                    ChartDataViewState.Idle,
                    setOf(
                        ChartDataIntent.GetChartData(item = null)
                    )
                )
                else -> null
            }
            is ChartDataState.ChartResult.Success -> Pair(
                ChartDataViewState.Data(
                    message.chartData,
                    message.chartParams,
                    message.item,
                ),
                emptySet()
            )
            is ChartDataState.ChartParamsChanged -> when (state) {
                is ChartDataViewState.Data -> Pair(
                    ChartDataViewState.Data(
                        state.chartData,
                        message.params,
                        state.item,
                    ),
                    emptySet()
                )
                else -> null
            }
        }
        // Unhandled combinations keep the current state without side effects
        return nextState ?: Pair(state, emptySet())
    }
}
