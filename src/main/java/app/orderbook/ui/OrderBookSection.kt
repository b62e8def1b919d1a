/*
 * Shows the order book as one vertically scrolling column, with a header row built from the
 * state's title state followed by one depth bar per item state in list order, and each bar's bid
 * and ask taps forwarded to the caller's callbacks.
 */
package app.orderbook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bookview.BookViewState

@Composable
fun OrderBookSection(
  modifier: Modifier = Modifier,
  state: BookViewState,
  onBidSelect: (
  amount: String,
  price: String
  ) -> Unit,
  onAskSelect: (
  amount: String,
  price: String
  ) -> Unit
) {
  // Remembered so the scroll position survives recomposition when new state arrives.
  val scrollState = rememberScrollState()
  Surface(modifier = modifier) {
    Column(
      modifier = Modifier.verticalScroll(scrollState),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      AmountRowContent(state = state.titleState)

      // A plain loop in a scrolling Column composes every row at once rather than lazily.
      for (row in state.itemsStates) {
        DepthBar(
          row = row,
          onBid = { amount, price ->
            onBidSelect(amount, price)
          },
          onAsk = { amount, price ->
            onAskSelect(amount, price)
          }
        )
      }
    }
  }
}
