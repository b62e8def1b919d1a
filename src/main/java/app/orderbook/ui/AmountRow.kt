/*
 * Renders a header row of three text labels inside a Surface, driven only by a modifier and a
 * BookViewTitleState whose quoteCurrency is formatted into the middle label. The labels share one
 * style and equal weight, so each gets a third of the row width.
 */
package app.orderbook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evdatec.android.R
import app.theme.headerTextStyle
import app.bookview.BookViewTitleState

@Suppress("FunctionNaming", "LambdaParameterInRestartableEffect")
@Composable
fun AmountRowContent(
    modifier: Modifier = Modifier,
    state: BookViewTitleState
) {
    // The padding comes from a dimension resource, so it follows the device's resource qualifiers
    // rather than a fixed dp value.
    val verticalPadding = dimensionResource(id = R.dimen.padding_medium)
    Surface(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = verticalPadding),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Computed once inside the Row and reused by all three labels so they render
            // identically.
            val textStyle = headerTextStyle(MaterialTheme.colors.secondary)
            Text(
                modifier = Modifier.weight(1f, fill = true),
                text = stringResource(id = R.string.book_chart_amount_buy),
                textAlign = TextAlign.Start,
                style = textStyle
            )
            // The string resource takes the quote currency as its format argument, and centre
            // alignment places it mid-row.
            Text(
                modifier = Modifier.weight(1f, fill = true),
                text = stringResource(id = R.string.book_chart_amount_price, state.quoteCurrency),
                textAlign = TextAlign.Center,
                style = textStyle
            )
            Text(
                modifier = Modifier.weight(1f, fill = true),
                text = stringResource(id = R.string.book_chart_amount_sell),
                textAlign = TextAlign.End,
                style = textStyle
            )
        }
    }
}
