/*
 * Draws the column header for a trades list as one full-width row of three labels, time, price and
 * total, with the currency name inserted into the price label.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.bookViewHeaderTextStyle

@Composable
fun TradesViewHeader(modifier: Modifier = Modifier, currencyName: String) {
    // The caller's modifier reaches only this Surface; the Row starts from a fresh Modifier, so
    // outside padding or sizing applies to the whole header.
    Surface(
            modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            color = MaterialTheme.colors.background) {
        // onBackground comes from the same theme as the Surface's background, so the labels
        // contrast with it.
        val color = MaterialTheme.colors.onBackground
        val textStyle = bookViewHeaderTextStyle(color)
        // SpaceBetween puts the first label at the start edge, the last at the end edge and equal
        // gaps around the middle one.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp, bottom = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                    text = stringResource(R.string.trade_time),
                    style = textStyle,
                    textAlign = TextAlign.Start
            )
            // currencyName fills the format argument of trade_price; the preview passes "BTC".
            Text(
                    text = stringResource(R.string.trade_price, currencyName),
                    style = textStyle,
                    textAlign = TextAlign.Center
            )
            Text(
                    text = stringResource(R.string.trade_total),
                    style = textStyle,
                    textAlign = TextAlign.End
            )
        }
    }
}

@Preview
@Composable
fun TradesViewHeaderPreview(modifier: Modifier = Modifier) {
    // AppTheme supplies the MaterialTheme colors the header reads.
    AppTheme {
        TradesViewHeader(currencyName = "BTC")
    }
}
