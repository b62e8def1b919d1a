/*
 * Draws a rounded strip of icon-label buttons, one per Labeled item. Only the button at
 * selectedIndex is enabled, and a tap reports that button's index and item. The caller's modifier
 * sizes the strip, not the buttons.
 */
package app.ui.weightedrow

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import labels.Labeled
import androidx.compose.foundation.layout.wrapContentHeight

@Composable
fun WeightedRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onItemClick: (Int, Labeled) -> Unit,
    items: List<Labeled>
) {
    val itemModifier = modifier.fillMaxWidth().wrapContentHeight()
    // In dark theme the strip uses a fixed color instead of the theme's onSecondary.
    Surface(
        modifier = itemModifier,
        shape = RoundedCornerShape(6),
        color = if (isSystemInDarkTheme()) Color(0xFF2A2C31) else MaterialTheme.colors.onSecondary,
    ) {
        // Each button gets weight 1f, so four items split the width into quarters. A selectedIndex
        // outside 0..size-1, such as -1, leaves every button disabled.
        Row(verticalAlignment = Alignment.Top, modifier = Modifier.padding(horizontal = 4.dp)) {
            // The enabled check uses the loop index, so with duplicate items each copy is matched
            // against selectedIndex by its own position.
            items.forEachIndexed { i, it ->
                IconLabelButton(
                    modifier = Modifier.weight(1f),
                    textResId = it.label,
                    enabled = i == selectedIndex,
                    onClick = { onItemClick(i, it) },
                )
            }
        }
    }
}
