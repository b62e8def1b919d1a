package app.about

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An InfoRow that can be tapped: the tap hands link to onClick.
 */
@Composable
fun LinkRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    link: String,
    onClick: (String) -> Unit
) {
    InfoRow(modifier = modifier.clickable { onClick(link) }, label = label, value = value)
}
