/*
 * Callable that forwards the row's ask amount and price to onSelect when an ask exists, and does
 * nothing when it is null.
 */
package app.orderbook.ui

import app.bookview.BookViewRowState

class OrderRowSecondaryTapAction(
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
