/*
 * Feeds an instrument's order-book stream, converted to chart values, into mutableState.
 */
package app.depth

import model.TradingPair

suspend fun DepthViewModel.updateDepth(instrument: TradingPair) {
  repository.fetchOrderBook(instrument).collect(
      DepthNullFilter {
        mutableState.value = it
      }
  )
}
