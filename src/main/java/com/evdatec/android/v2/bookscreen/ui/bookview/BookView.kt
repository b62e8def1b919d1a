/*
 * Lays out an order book as a column with a title above two equal-width halves, bids on the left
 * and asks on the right. Each half is drawn by BookViewSection with its side's tint, and the click
 * callback is handed unchanged to both sections.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.view.trade.model.BookItem
import java.math.BigDecimal

/**
 * The default itemClicked ignores taps, so callers that only display the book can leave it out.
 */
@Composable
fun BookView(
    modifier: Modifier = Modifier,
    quoteCurrency: String,
    bids: List<BookItem>,
    asks: List<BookItem>,
    amountScale: Int,
    priceScale: Int,
    isCompact: Boolean = false,
    itemClicked: (isAsk: Boolean, price: BigDecimal, amount: BigDecimal) -> Unit = { _, _, _ -> }
) {

    Column(modifier = modifier) {

        Spacer(modifier = Modifier.height(16.dp))

        BookViewTitle(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), quoteCurrency = quoteCurrency
        )

        Spacer(modifier = Modifier.height(16.dp))

        // weight(1f) gives the row all the height left after the title and spacers, which only
        // works if the caller's modifier gives the Column a bounded height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = true),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // The shared tint is made stronger in dark theme, 0.3 against 0.2 in light theme, for
            // both sides.
            val alpha = if (isSystemInDarkTheme()) 0.3f else 0.2f

            if (bids.isNotEmpty()) {
                // priceIsLeft is false for bids and true for asks, so the two halves mirror each
                // other around the centre.
                BookViewSection(
                    modifier = Modifier.weight(1f),
                    items = bids,
                    priceIsLeft = false,
                    color = Color.xFF0CC466.copy(alpha = alpha),
                    amountScale = amountScale,
                    priceScale = priceScale,
                    isCompact = isCompact,
                    itemClicked = itemClicked
                )
            } else {
                // An empty side still takes an equal-weight Spacer, so the other side stays in its
                // own half instead of filling the row.
                Spacer(modifier = Modifier.weight(1f))
            }

            if (asks.isNotEmpty()) {
                BookViewSection(
                    modifier = Modifier.weight(1f),
                    items = asks,
                    priceIsLeft = true,
                    color = Color.xFFF83E4B.copy(alpha = alpha),
                    amountScale = amountScale,
                    priceScale = priceScale,
                    isCompact = isCompact,
                    itemClicked = itemClicked
                )
            } else {
                // With no asks, the bids keep the left half and the right half stays blank.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
