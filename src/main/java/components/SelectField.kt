/*
 * Draws a read-only select field from a SelectFieldState: a bordered row with an optional leading
 * icon, then a column with the label above the value. The caller's modifier comes first in the
 * chain, before the full width, the fixed 60dp height, the border and the padding.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.AppTypography

/** What a select field shows: an optional icon, its label and the chosen value. */
data class SelectFieldState(
    val icon: Painter?,
    val label: String,
    val value: String
)

/** A 60dp bordered field showing a label over the chosen value; the caller makes it clickable. */
@Composable
fun SelectField(modifier: Modifier = Modifier, state: SelectFieldState) {
    /**
     * Padding follows the border, so the content sits 16dp inside the onSurface outline, which is
     * drawn at 15% alpha with 2dp corners.
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.15f), RoundedCornerShape(2.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon, neither the icon nor its 10dp gap is drawn, so the label starts at the
        // padding.
        state.icon?.let {
            // A null content description marks the icon as decorative for accessibility.
            Icon(painter = it, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(10.dp))
        }
        Column {
            Text(text = state.label, style = AppTypography.label, color = MaterialTheme.colors.onBackground)
            // The value uses the Gilroy family at 16sp and the default text colour.
            Text(text = state.value, fontSize = 16.sp, fontFamily = AppFonts.gilroyFontFamily)
        }
    }
}
