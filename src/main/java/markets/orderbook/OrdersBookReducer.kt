package markets.orderbook

import reducer.Reducer

internal class OrdersBookReducer : Reducer<ChartState, LoadState, OrdersBookEvent> {
    override fun reduce(
        state: ChartState,
        results: LoadState
    ): Pair<ChartState, Set<OrdersBookEvent>> {
        // Init keeps the current state and emits one fetch event; Success replaces any state with
        // Data and emits nothing.
        return when (results) {
            is LoadState.Init -> {
                state to setOf(OrdersBookEvent.GetOrdersBookData(results.item))
            }
            is LoadState.LoadResult.Success -> {
                ChartState.Data(results.currencyPair) to emptySet()
            }
        }
    }
}
