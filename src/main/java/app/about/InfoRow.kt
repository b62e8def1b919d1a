/*
 * Draws a label above its value inside a Surface, 3dp apart, both in the theme's secondary color
 * with the label and value text styles. The About screen uses it for plain entries such as the
 * address and the version.
 */
package app.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles

@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    // The caller's modifier goes on the outer Surface only, while the inner column and texts
    // always wrap their content.
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = label,
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colors.secondary,
                style = AppTextStyles.label
            )
            Text(
                text = value,
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colors.secondary,
                style = AppTextStyles.value
            )
        }
    }
}
