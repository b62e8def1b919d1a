/*
 * Cancels several orders in parallel while in LoadingState, then removes every successfully
 * cancelled order from the LoadedState taken before loading and reports each failure through
 * onError.
 */
package app.openorders

import app.di.singletons.OrdersData
import app.trade.order2.TradeOrderState
import app.trading.OrderObject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CancelOrdersAction(
  private val presenter: OpenOrdersPresenter,
  private val orders: List<OrderObject>
) {
  suspend fun run() {
    val state = presenter.state
    when (state) {
      is OpenOrdersView.ViewState.LoadingState -> return
      else -> presenter.updateState(OpenOrdersView.ViewState.LoadingState)
    }
    val orderIds = orders.map { order -> order.orderId }
    // coroutineScope waits for every async, and each async turns its own exception into a Result,
    // so one failed cancel neither stops the others nor aborts the batch.
    val data = coroutineScope {
      orders.map { order ->
        async {
          try {
            presenter.orderRepository.cancelOperation(order.orderId)
            Result.success(order.orderId)
          } catch (error: Exception) {
            Result.failure(error)
          }
        }
      }.awaitAll()
    }
    val errors = data.mapNotNull { it.exceptionOrNull() }
    val ids = data.mapNotNull { it.getOrNull() }.toSet()
    // Example: cancelling ids 1, 2 and 3 where 2 fails gives ids {1, 3}, so doneOrders and items
    // both lose 1 and 3. A snapshot that is not LoadedState is restored unchanged.
    val newState = when (state) {
      is OpenOrdersView.ViewState.LoadedState -> {
        val doneOrders = state.orders.doneOrders?.filter { it.orderId !in ids }
        val newOrders = OrdersData.withDoneOrders(state.orders, doneOrders)
        val items = state.items.filter { (it as? TradeOrderState.OrderItem)?.order?.orderId !in ids }
        state.copy(items = items, orders = newOrders)
      }
      else -> state
    }
    presenter.updateState(newState)
    // Each error passes through onError, which ends in RefreshingState, so any failure replaces
    // newState.
    errors.forEach(presenter::onError)
  }
}
