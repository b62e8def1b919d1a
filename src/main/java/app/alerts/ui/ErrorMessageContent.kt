/*
 * Lays out a white-tinted error icon beside the message text in a vertically centred row, reading
 * the message from the State it is given.
 */
package app.alerts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTypography
import com.evdatec.android.R

@Composable
internal fun ErrorMessageContent(message: State<String?>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp).size(28.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        // Text needs a String, so a null message, as seen while the banner animates out, is shown
        // as empty text.
        Text(
            text = message.value ?: "",
            modifier = Modifier.padding(16.dp),
            style = AppTypography.bodyMedium
        )
    }
}
