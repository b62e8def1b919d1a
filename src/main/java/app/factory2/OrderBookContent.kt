/*
 * Picks the layout from the fragment's _isFullScreen argument. Full screen closes through the view
 * model, returns ask taps and ignores bid taps. The section sends bid taps as click results and
 * ask taps as double-click results.
 */
package app.factory2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.bookview.BookViewState
import app.orderbook.ui.OrderBookScreen
import app.orderbook.ui.OrderBookSection

@Composable
fun OrderBookContent(fragment: OrderBookFragment, bookState: State<BookViewState>) {
    if (fragment._isFullScreen) {
        OrderBookScreen(
            state = bookState.value,
            onClose = ClearBookAction(fragment),
            onAskSelect = ItemClickResult(fragment),
            onBidSelect = NoOpStringHandler
        )
    } else {
        OrderBookSection(
            state = bookState.value,
            onBidSelect = ItemClickBundleHandler(fragment),
            onAskSelect = ItemDoubleClickBundleHandler(fragment)
        )
    }
}
