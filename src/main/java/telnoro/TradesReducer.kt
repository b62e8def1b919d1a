/*
 * Maps a state and a result to the next state plus actions to run. Init keeps the state and
 * requests GetTradesData, while Success replaces the state with Data and requests nothing.
 */
package telnoro

class TradesReducer : ea0.a_2<TradesState, TradeResult, TradeAction> {

    override fun a(state: TradesState, message: TradeResult): Pair<TradesState, Set<TradeAction>> {
        return when (message) {
            is TradeResult.Init -> {
                return Pair(state, setOf(TradeAction.GetTradesData(message.item)))
            }
            is TradeResult.Loaded.Success -> return Pair(TradesState.Data(message.tradeData, message.item), emptySet())
        }
    }
}
