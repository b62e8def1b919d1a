/*
 * Callable that passes the row's bid amount and price to onSelect when the row has a bid, and does
 * nothing otherwise.
 */
package app.orderbook.ui

import app.bookview.BookViewRowState

class OrderRowPrimaryClickAction(
  private val row: BookViewRowState,
  private val onSelect: (
  amount: String,
  price: String
  ) -> Unit
) : () -> Unit {

  override fun invoke() {
    row.bidState?.let { bidState ->
      onSelect(bidState.amount, bidState.price)
    }
  }
}
