/*
 * Wraps a click callback in a composable back-arrow icon button that is invoked like a function.
 */
package app.orderbook.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class CloseButtonLambda(private val onClick: () -> Unit) {

  @Composable
  operator fun invoke() {
    IconButton(
      onClick = onClick,
    ) {
      BackArrowIcons.BackArrowIcon()
    }
  }
}
