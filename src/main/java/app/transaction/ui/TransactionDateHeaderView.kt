/*
 * Draws one date header row of the transaction list: the header's title in bold on one line, cut
 * with an ellipsis when too long and padded from dimension resources, then a divider, all inside a
 * full-width Surface.
 */
package app.transaction.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.history.HistoryHeaderViewState
import com.evdatec.android.R
import app.theme.AppFonts

object TransactionDateHeaderView {

    @Composable
    fun DateHeader(modifier: Modifier = Modifier, header: HistoryHeaderViewState) {
        Surface(
            modifier = modifier.fillMaxWidth()
        ) {
            Column {
                // Size, weight and font family are fixed here rather than taken from a theme text
                // style, so changes to the theme typography leave this title as it is.
                Text(
                    text = header.title,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.padding_xmedium),
                        vertical = dimensionResource(R.dimen.padding_normal)
                    ),
                    color = MaterialTheme.colors.surface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gilroyFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The divider sits under the title and separates the header from the items that
                // follow it.
                Divider()
            }
        }
    }
}
