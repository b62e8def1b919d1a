package telnoro

class TradesReducer : ea0.a_2<TradesState, TradeResult, TradeAction> {

    /**
     * Init keeps the state and requests one fetch. Success replaces any prior state and requests
     * nothing, so loads do not loop.
     */
    override fun a(state: TradesState, action: TradeResult): Pair<TradesState, Set<TradeAction>> {
        return when (action) {
            is TradeResult.Init -> {
                return Pair(state, setOf(TradeAction.GetTradesData(action.item)))
            }
            is TradeResult.Loaded.Success -> return Pair(TradesState.Data(action.tradeData, action.item), emptySet())
        }
    }
}
