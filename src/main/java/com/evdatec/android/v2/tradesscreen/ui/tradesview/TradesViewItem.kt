/*
 * Renders one trade-history row as three text columns: the item's date string, its price and its
 * amount. TradesViewItem picks the price color from the trade type and formats price and amount
 * either compactly, using the number_suffix string array, or in full. It then lays the three
 * values out with fixed weights inside a Surface that uses the theme background. Two previews wrap
 * the row in AppTheme: one shows a BUY trade with both values compact, the other a SELL trade with
 * both values in full.
 */
package com.evdatec.android.v2.tradesscreen.ui.tradesview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.v2.theme.bookViewAmountTextStyle
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.formatWithGroupingCompact
import com.evdatec.android.view.base.extension.toCurrency

import java.util.Date

/**
 * The caller chooses compact formatting separately for price and total, and priceScale is used
 * only when the price is not compact.
 */
@Composable
fun TradesViewItem(
    modifier: Modifier = Modifier,
    historyItem: HistoryObject,
    priceScale: Int,
    isCompactPrice: Boolean,
    isCompactTotal: Boolean
) {
    // Only BUY takes the first color; every other type, SELL included, falls through to the
    // second.
    val color = when (historyItem.type) {
        HistoryObject.Type.BUY -> Color.xFF0CC466
        else -> Color.xFFF83E4B
    }
    // stringArrayResource is a composable read, so the suffix array is loaded only in whichever
    // compact branch is taken. The full price passes priceScale as both of toCurrency's scale
    // arguments.
    val price = if (isCompactPrice)
        historyItem.price.toDouble().formatWithGroupingCompact(
            stringArrayResource(R.array.number_suffix)
        )
    else
        historyItem.price.toCurrency(
            true,
            priceScale,
            priceScale
        )

    // The total column shows only the trade's amount; it is never multiplied by the price.
    val total = if (isCompactTotal)
        historyItem.amount.toDouble().formatWithGroupingCompact(
            stringArrayResource(R.array.number_suffix)
        )
    else
        historyItem.amount.formatWithGrouping(Int.MAX_VALUE, 0)

    Surface(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colors.background
    ) {
        // The weights 0.3, 0.4 and 0.3 add up to the whole row, so the middle price column gets
        // 40% of the width and each side gets 30%. Because fill is true, each column takes its
        // full share and no free space is left for SpaceBetween to spread.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 3.dp, bottom = 3.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The row's base text weight is 400; only the price overrides it with 600.
            val style = bookViewAmountTextStyle(MaterialTheme.colors.onSecondary)
                .copy(fontWeight = FontWeight(400))
            Text(
                modifier = Modifier.weight(.3f, true),
                text = historyItem.getDateAsString(),
                textAlign = TextAlign.Start,
                style = style
            )
            // The price is the only text given the type color; the date and total keep the color
            // from the shared style.
            Text(
                modifier = Modifier.weight(.4f, true),
                textAlign = TextAlign.Center,
                style = style.copy(fontWeight = FontWeight(600)),
                text = price,
                color = color
            )
            Text(
                modifier = Modifier.weight(.3f, true),
                textAlign = TextAlign.End,
                style = style,
                text = total
            )
        }
    }
}

@Preview
@Composable
fun TradeViewItemBuyPreview(modifier: Modifier = Modifier) {
    AppTheme {
        TradesViewItem(
            historyItem = HistoryObject(
                77770000.0.toBigDecimal(),
                0.005270000.toBigDecimal(),
                Date(),
                HistoryObject.Type.BUY
            ),
            priceScale = 5,
            isCompactPrice = true,
            isCompactTotal = true
        )
    }
}

/**
 * This preview takes the non-compact paths, so the price is formatted with five decimal places
 * from priceScale.
 */
@Preview
@Composable
fun TradeViewItemSellPreview(modifier: Modifier = Modifier) {
    AppTheme {
        TradesViewItem(
            historyItem = HistoryObject(
                7777.7777.toBigDecimal(),
                0.005270000.toBigDecimal(),
                Date(),
                HistoryObject.Type.SELL
            ),
            priceScale = 5,
            isCompactPrice = false,
            isCompactTotal = false
        )
    }
}
