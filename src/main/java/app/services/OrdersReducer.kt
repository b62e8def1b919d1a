/*
 * Computes the next orders state and the set of actions to run for each event. Side effects are
 * left to the dispatcher.
 */
package app.services

import trade.phase.Phase
import reducer.Reducer

class OrdersReducer : Reducer<Any?, Any?, OrdersAction> {

    /**
     * The untyped entry casts both arguments, so anything other than an OrdersState and an
     * OrdersEvent throws ClassCastException.
     */
    override fun reduce(state: Any?, event: Any?): Pair<OrdersState, Set<OrdersAction>> = Companion.reduce(state as OrdersState, event as OrdersEvent)

    companion object {
        // Init requires a non-null item and keeps the state until the results arrive.
        fun reduce(state: OrdersState, event: OrdersEvent): Pair<OrdersState, Set<OrdersAction>> =
            when (event) {
                is OrdersEvent.Init -> Pair(state, setOf(OrdersAction.GetOrders(item = event.item!!)))
                is OrdersEvent.OrdersResult.Success -> {
                    // Loaded results replace any state and reset the filter to Phase.Done, even if
                    // another filter was chosen before.
                    val newState = OrdersState.Data(
                        event.item,
                        event.orders, event.ordersDone, Phase.Done
                    )
                    Pair(newState, emptySet())
                }
                is OrdersEvent.OrderFilterChanged -> {
                    when (state) {
                        is OrdersState.Data -> {
                            val newState = OrdersState.Data(state.item, state.orders, state.ordersDone, event.filter)
                            Pair(newState, emptySet())
                        }
                        else -> null
                    }
                }
                is OrdersEvent.CancelOrderRequested -> {
                    Pair(state, setOf(OrdersAction.CancelOrder(event.order)))
                }
            // a filter change without loaded data keeps the state and starts nothing
            } ?: Pair(state, emptySet())
    }
}
