package app.about

import androidx.compose.foundation.clickable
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

/**
 * An InfoRow whose value can be tapped: the tap hands link to onClick. The value is drawn in the
 * primary colour to mark it as a link.
 */
@Composable
fun LinkRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    link: String,
    onClick: (String) -> Unit
) {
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
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onClick(link) },
                color = MaterialTheme.colors.primary,
                style = AppTextStyles.value
            )
        }
    }
}
