/*
 * Draws a horizontally scrollable tab row with one tab per item, and highlights the tab equal to
 * selected with an orange underline and a semibold label. Each tap reaches onClick with that tab's
 * own item, carried by an ActionItem.
 */
package alerts.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts

@Composable
fun <T> ItemList(
    modifier: Modifier = Modifier,
    items: Iterable<T>,
    selected: T,
    containerColor: Color,
    label: @Composable (T) -> String,
    onClick: (T) -> Unit
) {

    // The selected index comes from indexOf, which compares with ==, so selected should equal one
    // of items for both the row and the indicator lookup to resolve a tab.
    ScrollableTabRow(
        items.indexOf(selected), modifier = modifier,
        backgroundColor = containerColor,
        contentColor = MaterialTheme.colors.secondary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            Box(
                with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[items.indexOf(selected)]) }
                    .height(3.dp)
                    .padding(horizontal = 16.dp)
                    .background(Color(0xFFFF782B))
            )
        },
        divider = PlaceholderComposables.placeholder) {
        // Tabs follow the iteration order of items, which matches the indices that indexOf
        // returns.
        items.forEach { item: T ->
            Tab(
                selected = selected == item,
                onClick = ActionItem(item, onClick)) {
                // label is composable, so it can resolve localized strings while composing.
                Text(
                    label(item),
                    modifier = Modifier.padding(start = 16.dp, top = 15.dp, end = 16.dp, bottom = 12.dp),
                    fontSize = 16.sp,
                    fontWeight = if (item == selected) FontWeight.SemiBold else FontWeight.Medium,
                    fontFamily = AppFonts.gilroyFontFamily)
            }
        }
    }
}
