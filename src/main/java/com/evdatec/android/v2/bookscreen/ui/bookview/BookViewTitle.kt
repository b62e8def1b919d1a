/*
 * Draws the header row above the book: three equal-weight columns with the buy amount label on the
 * left, the price label with the quote currency in the center, and the sell amount label on the
 * right, all in one header style.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evdatec.android.R
import com.evdatec.android.v2.theme.bookViewHeaderTextStyle

@Composable
fun BookViewTitle(modifier: Modifier = Modifier, quoteCurrency: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // One style, built from the theme's onBackground color, is shared by all three labels.
        val textStyle =  bookViewHeaderTextStyle(MaterialTheme.colors.onBackground)
        Text(
            text = stringResource(id = R.string.amount_buy),
            modifier = Modifier.weight(1f),
            style = textStyle,
            textAlign = TextAlign.Start,
        )

        // quoteCurrency fills the argument of the book_price string, so the middle label names the
        // currency that prices are quoted in.
        Text(
            text = stringResource(id = R.string.book_price, quoteCurrency),
            modifier = Modifier.weight(1f),
            style = textStyle,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(id = R.string.amount_sell),
            modifier = Modifier.weight(1f),
            style = textStyle,
            textAlign = TextAlign.End,
        )
    }
}
