package app.orderbook2

import kotlinx.coroutines.flow.FlowCollector

// Passes a zero downstream only once a positive value has been seen.
internal class OrderBookSettledFilter(
  private val downstream: FlowCollector<Int>
) : FlowCollector<Int> {

  private var seenPositive: Boolean = false

  override suspend fun emit(value: Int) {
    if (!seenPositive && value > 0) {
      seenPositive = true
    }

    // Zeros before the first positive value are dropped, and positive values never pass: 0,3,0,5,0
    // gives 0,0.
    if (value == 0 && seenPositive) {
      downstream.emit(value)
    }
  }
}
