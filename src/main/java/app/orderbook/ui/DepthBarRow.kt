/*
 * Draws one depth row as two equal halves, a bid cell on the left and an ask cell on the right,
 * each with an AnimatedFloatValue fill behind its price and amount texts. A null bidState or
 * askState leaves that half blank and turns off its clicks. Taps and long presses go through the
 * small handler classes at the end, which read the row again when invoked.
 */
package app.orderbook.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.priceTextStyle
import app.theme.volumeTextStyle
import app.bookview.BookViewRowState

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList", "LambdaParameterInRestartableEffect")
@Composable
fun DepthBar(
    modifier: Modifier = Modifier,
    row: BookViewRowState,
    onBid: (price: String, volume: String) -> Unit,
    onAsk: (price: String, volume: String) -> Unit
) {
    // Tint alpha for both fills: 0.3 in the system dark theme and 0.2 otherwise.
    val fraction = if (isSystemInDarkTheme()) 0.3f else 0.2f
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        Row {
            // Weight 1f on both halves splits the row width evenly. Clicks are enabled only while
            // bidState is non-null, which guards the requireNotNull in DepthBarRowBid. Because
            // remember is keyed on the row and the callback, a handler is rebuilt only when one of
            // those changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = true)
                    .combinedClickable(
                        enabled = row.bidState != null,
                        onLongClick = remember(row, onAsk) { DepthBarRowBid(row, onAsk) },
                        onClick = remember(row, onBid) { DepthBarRowBid(row, onBid) }
                    )
            ) {
                val bid = row.bidState
                // The fill receives 1 - colorPercent, so 0.25 becomes 0.75. Its two colours are
                // passed in the reverse order of the ask side's colours.
                if (bid != null) {
                    // Bid bar is filled from the right, so the track covers the remaining part
                    AnimatedFloatValue(
                        Modifier.matchParentSize(),
                        1 - bid.colorPercent,
                        MaterialTheme.colors.onSurface.value,
                        AppColors.BidColor.copy(alpha = fraction).value
                    )
                    // SpaceBetween pins the amount to the outer edge and the price towards the
                    // centre. The ask half uses the opposite order, so both prices sit next to
                    // each other mid-row.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = bid.amount,
                            maxLines = 1,
                            style = volumeTextStyle(MaterialTheme.colors.background)
                        )
                        Text(
                            text = bid.price,
                            maxLines = 1,
                            style = priceTextStyle(MaterialTheme.colors.secondary)
                        )
                    }
                }
            }
            val ask = row.askState
            // Clicks are disabled when askState is null, which guards the requireNotNull in
            // DepthBarRowAsk.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f, fill = true)
                    .combinedClickable(
                        enabled = ask != null,
                        onLongClick = remember(row, onAsk) { DepthBarRowAsk(row, onAsk) },
                        onClick = remember(row, onBid) { DepthBarRowAsk(row, onBid) }
                    )
            ) {
                if (ask != null) {
                    // Passes colorPercent unchanged with the ask tint first, mirroring the bid
                    // call.
                    AnimatedFloatValue(
                        Modifier.matchParentSize(),
                        ask.colorPercent,
                        AppColors.AskColor.copy(alpha = fraction).value,
                        MaterialTheme.colors.onSurface.value
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(start = 2.dp, top = 5.dp, end = 2.dp, bottom = 5.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = ask.price,
                            maxLines = 1,
                            style = priceTextStyle(MaterialTheme.colors.secondary)
                        )
                        Text(
                            text = ask.amount,
                            maxLines = 1,
                            style = volumeTextStyle(MaterialTheme.colors.background)
                        )
                    }
                }
            }
        }
    }
}

/**
 * As a data class, the handler compares equal to another built from an equal row and the same
 * callback.
 */
private data class DepthBarRowBid(private val row: BookViewRowState, private val onSelect: (String, String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Reads bidState at click time and passes its amount first and its price second.
        // requireNotNull throws IllegalArgumentException if the bid side is null.
        onSelect(requireNotNull(row.bidState).amount, requireNotNull(row.bidState).price)
    }
}

private data class DepthBarRowAsk(private val row: BookViewRowState, private val onSelect: (String, String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Works like the bid handler but reads askState: amount first, price second.
        onSelect(requireNotNull(row.askState).amount, requireNotNull(row.askState).price)
    }
}
