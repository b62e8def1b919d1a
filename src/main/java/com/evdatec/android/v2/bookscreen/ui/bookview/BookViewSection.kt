/*
 * Draws one side of an order book as a vertical list of clickable rows, one per BookItem, in list
 * order. Each item's price and amount are formatted to text and wrapped with a style and a color
 * in BookViewViewModel.BookViewItemConf values. These go to BookViewItem along with item.percent.
 * priceIsLeft both puts the price on the left or right and is passed back through itemClicked as
 * isBuyAction, together with the price and amount as BigDecimal.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.evdatec.android.R
import com.evdatec.android.v2.bookscreen.ui.BookViewViewModel
import com.evdatec.android.v2.theme.bookViewAmountTextStyle
import com.evdatec.android.v2.theme.bookViewPriceTextStyle
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.formatWithGroupingCompact
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.trade.model.BookItem
import java.math.BigDecimal

@Composable
fun BookViewSection(
    modifier: Modifier = Modifier,
    items: List<BookItem>,
    priceIsLeft: Boolean = true,
    color: Color,
    amountScale: Int,
    priceScale: Int,
    isCompact: Boolean,
    itemClicked: (isBuyAction: Boolean, price: BigDecimal, amount: BigDecimal) -> Unit = { _, _, _ -> },
) {
    val context = LocalContext.current
    // The suffix strings are read from resources on every composition, but they are only used when
    // isCompact is true.
    val scalesArray = context.resources.getStringArray(R.array.number_suffix)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEach { item ->
            val itemPrice = item.price.toDouble().formatWithGrouping(priceScale, priceScale)
            // The price cell gets the caller's color, while the amount cell below gets the theme
            // background, so only the price side carries the section's color.
            val itemPriceConf = BookViewViewModel.BookViewItemConf(
                itemPrice,
                bookViewPriceTextStyle(MaterialTheme.colors.onBackground),
                color,
            )

            // Compact mode shortens the amount using the resource suffixes; otherwise amountScale
            // is passed as both arguments, the same way priceScale is used for the price.
            val itemAmount =
                if (isCompact) {
                    item.amount.toDouble().formatWithGroupingCompact(scalesArray)
                } else {
                    item.amount.toDouble().formatWithGrouping(amountScale, amountScale)
                }
            val itemAmountConf = BookViewViewModel.BookViewItemConf(
                itemAmount,
                bookViewAmountTextStyle(MaterialTheme.colors.onSecondary),
                MaterialTheme.colors.background,
            )
            BookViewItem(
                modifier = Modifier.clickable {
                    // priceIsLeft is reported as isBuyAction, so a section laid out with the price
                    // on the left reports its clicks as buy actions.
                    itemClicked.invoke(
                        priceIsLeft,
                        item.price.toBigDecimalOrZero(),
                        item.amount.toBigDecimalOrZero(),
                    )
                },
                proportions = item.percent,
                leftItemConf = if (priceIsLeft) itemPriceConf else itemAmountConf,
                rightItemConf = if (priceIsLeft) itemAmountConf else itemPriceConf,
            )
        }
    }
}
