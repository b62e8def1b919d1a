/*
 * Callable that passes the row's ask amount and price to onSelect when the row has an ask, and
 * does nothing otherwise.
 */
package app.orderbook.ui

import app.bookview.BookViewRowState

class OrderRowSecondaryClickAction(
  private val row: BookViewRowState,
  private val onSelect: (
  amount: String,
  price: String
  ) -> Unit
) : () -> Unit {

  override fun invoke() {
    row.askState?.let { askState ->
      onSelect(askState.amount, askState.price)
    }
  }
}
