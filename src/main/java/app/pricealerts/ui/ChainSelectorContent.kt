/*
 * Renders a full-width list of every PriceAlert.AlertType as tappable rows and highlights the one
 * equal to selected with the primary color, semibold text and a trailing check icon. A tap only
 * reports the tapped type through onSelect. The list keeps no state of its own, so the highlight
 * moves only when the caller passes the new value back in as selected.
 */
package app.pricealerts.ui

import alerts.PriceAlert
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alerts.alertTypeLabel
import app.theme.AppFonts
import com.evdatec.android.R

@Composable
fun ChainSelectorContent(
    onSelect: (PriceAlert.AlertType) -> Unit,
    selected: PriceAlert.AlertType,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Top divider; each row adds one below itself, so every row is bounded on both sides.
        Divider(modifier = Modifier.fillMaxWidth())

        // Rows follow AlertType.values() declaration order; each click lambda is remembered per
        // onSelect and type, so recomposition reuses it until either changes.
        PriceAlert.AlertType.values().forEach { type ->
            Row(
                modifier = Modifier
                    .clickable(onClick = remember(onSelect, type) { { onSelect(type) } })
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            ) {
                // The selected entry is highlighted by color and weight
                val (color, fontWeight) = if (type == selected) {
                    MaterialTheme.colors.primary to FontWeight.SemiBold
                } else {
                    MaterialTheme.colors.onSurface to FontWeight.Normal
                }

                Text(
                    text = alertTypeLabel(type),
                    modifier = Modifier.padding(vertical = 15.dp),
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = fontWeight,
                    fontFamily = AppFonts.gilroyFontFamily,
                    textAlign = TextAlign.Start,
                )

                // The weighted spacer takes the remaining width and pushes the check icon to the
                // row's end.
                Spacer(Modifier.weight(1f))

                // At most one type equals selected, so at most one check is shown.
                if (type == selected) {
                    Image(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 18.dp)
                            .size(20.dp),
                    )
                }
            }

            // Inset 20dp to line up with the row's horizontal padding.
            Divider(modifier = Modifier.fillMaxWidth().padding(start = 20.dp))
        }
    }
}
