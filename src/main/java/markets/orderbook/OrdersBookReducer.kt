/*
 * Init keeps the chart state and asks for a data load; Success replaces the state with the loaded
 * pair.
 */
package markets.orderbook

import reducer.Reducer

internal class OrdersBookReducer : Reducer<ChartState, LoadState, OrdersBookEvent> {
    override fun reduce(
        state: ChartState,
        message: LoadState
    ): Pair<ChartState, Set<OrdersBookEvent>> {
        return when (message) {
            is LoadState.Init -> {
                // The state stays as it is until the load's Success message arrives.
                state to setOf(OrdersBookEvent.GetOrdersBookData(message.item))
            }
            is LoadState.LoadResult.Success -> {
                ChartState.Data(message.currencyPair) to emptySet()
            }
        }
    }
}
