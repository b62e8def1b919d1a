/*
 * Draws one history entry from a HistoryItemViewState as a full-width surface holding a padded row
 * with a divider under it. The row lays out the optional limit icon, a text column that takes the
 * leftover width, and the status label at the end. The column shows the colored value and the
 * address prefixed by a string chosen from the transaction direction. Every text is limited to one
 * line.
 */
package app.transaction.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.history.HistoryItemViewState
import app.history.HistoryItemViewState.TransactionDirection
import app.theme.AppFonts
import com.evdatec.android.R

/**
 * history transaction row: optional limit icon, title, counterparty line and status text
 */
@Composable
fun TransactionItem(
    modifier: Modifier = Modifier,
    item: HistoryItemViewState
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's own modifiers apply
    // first.
    Surface(modifier = modifier.fillMaxWidth()) {
        Column {
            Row(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_xmedium))
            ) {
                // The icon is composed only when isLimitError is true; otherwise the text column
                // starts right at the row padding.
                if (item.isLimitError) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_limit),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .padding(end = dimensionResource(id = R.dimen.padding_xmedium))
                    )
                }
                // Weighted children are measured after the unweighted ones, so the icon and status
                // text get their natural width first and this column takes what is left, which is
                // where the ellipsis on long values comes from.
                Column(modifier = Modifier.weight(1f)) {
                    // colorValue is read as a packed ARGB color, so its alpha bits decide whether
                    // the value text is visible at all.
                    Text(
                        text = item.value,
                        color = Color(item.colorValue),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.gilroyFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // used as an expression, so the when must cover every TransactionDirection and a
                    // new type needs its own prefix here
                    when (item.direction) {
                        TransactionDirection.DEPOSIT -> R.string.transaction_from
                        TransactionDirection.WITHDRAW -> R.string.transaction_to
                        TransactionDirection.MERCURIO -> R.string.transaction_fromCard
                        // UNKNOWN takes its prefix from R.string.empty; the template below still
                        // puts a space before the address.
                        TransactionDirection.UNKNOWN -> R.string.empty
                    }.run {
                        // run exposes the chosen resource id as this, so the line becomes the
                        // resolved prefix, a space, then item.address.
                        Text(
                            text = "${stringResource(id = this)} ${item.address}",
                            color = MaterialTheme.colors.background,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.gilroyFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // No overflow is set here, so with maxLines = 1 any status text past one line is
                // clipped rather than ellipsized.
                Text(
                    text = stringResource(id = item.statusMessageResId),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFonts.gilroyFontFamily,
                    maxLines = 1
                )
            }
            // The divider sits in the outer Column, outside the padded Row, so it spans the full
            // surface width.
            Divider()
        }
    }
}
