/*
 * Callable that forwards the row's bid amount and price to onSelect when a bid exists, and does
 * nothing when it is null.
 */
package app.orderbook.ui

import app.bookview.BookViewRowState

class OrderRowPrimaryTapAction(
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
