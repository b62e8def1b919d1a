/*
 * Wraps ErrorMessageContent in a red surface with 8 dp outer padding and 4 dp rounded corners,
 * passing the message State through unread so only the inner content reads its value.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
internal fun ErrorMessageBox(message: State<String?>) {
    Surface(
        modifier = Modifier.padding(8.dp).clip(RoundedCornerShape(4.dp)),
        color = AppColors.Red
    ) {
        ErrorMessageContent(message = message)
    }
}
