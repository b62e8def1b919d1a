/*
 * Cancels the order behind one OrderObject, then has the reducer remove that item from the
 * snapshot taken before LoadingState was set.
 */
package app.openorders

import app.trading.OrderObject

class CancelOrderItemAction(
  private val presenter: OpenOrdersPresenter,
  private val item: OrderObject
) {
  suspend fun run() {
    val state = presenter.state
    when (state) {
      is OpenOrdersView.ViewState.LoadingState -> return
      else -> presenter.updateState(OpenOrdersView.ViewState.LoadingState)
    }
    try {
      presenter.orderRepository.cancelOperation(item.orderId)
    } catch (error: Exception) {
      // Returning here leaves the final state to onError, which sets RefreshingState.
      return presenter.onError(error)
    }
    try {
      presenter.updateState(presenter.ordersStateReducer.removeMessage(item, state))
    } catch (error: Exception) {
      presenter.onError(error)
    }
  }
}
