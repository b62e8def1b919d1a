/*
 * Cancels one order by id while holding LoadingState, then sets the state that the reducer derives
 * from the snapshot taken before loading; failures go to onError.
 */
package app.openorders

class CancelOrderAction(
  private val presenter: OpenOrdersPresenter,
  private val orderId: Long
) {
  suspend fun run() {
    val state = presenter.state
    // A call made while already loading returns at once.
    when (state) {
      is OpenOrdersView.ViewState.LoadingState -> return
      else -> presenter.updateState(OpenOrdersView.ViewState.LoadingState)
    }
    try {
      presenter.orderRepository.cancelOperation(orderId)
    } catch (error: Exception) {
      return presenter.onError(error)
    }
    try {
      presenter.updateState(presenter.ordersStateReducer.removeMessageById(orderId, state))
    } catch (error: Exception) {
      presenter.onError(error)
    }
  }
}
