/*
 * Renders the top bar title from the given view state in the large display text style, invoked
 * like a composable function.
 */
package app.orderbook.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.bookview.BookViewState
import app.theme.AppTextStyles

class OrderBookHeaderLambda(private val model: BookViewState) {

  @Composable
  operator fun invoke() {
    Text(
      text = model.topBarState.title,
      style = AppTextStyles.displayLarge,
    )
  }
}
