/*
 * Draws the drawable with the given resource id as a decorative image with no content description,
 * filling the available width with 10 dp of space below it.
 */
package app.alerts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun IconContent(iconResId: Int) {
    Image(
        painter = painterResource(id = iconResId),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)
    )
}
