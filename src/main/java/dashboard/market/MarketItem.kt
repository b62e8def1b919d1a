/*
 * Draws one market list row, either a coin entry or a placeholder, followed by a divider inset
 * from the start edge.
 */
package dashboard.market

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dashboard.market.DashboardMarketViewModel.Item
import dashboard.market.DashboardMarketViewModel.Item.CoinItem
import dashboard.market.DashboardMarketViewModel.Item.PlaceholderItem

@Composable
fun MarketItem(
    modifier: Modifier = Modifier,
    item: Item,
    onClick: (CoinItem) -> Unit
) {
    // Only coin rows are clickable; the given modifier goes to the row content
    val m = when (item) {
        is CoinItem -> Modifier.clickable { onClick(item) }
        else -> Modifier
    }
    // The click modifier sits on the Surface, so the whole row, divider included, is the touch
    // target, while the caller's modifier only pads the inner content.
    Surface(
        modifier = m
    ) {
        Column {
            // Any other Item subtype draws no content but still gets its divider.
            when (item) {
                is CoinItem -> CoinItemContent(modifier, item)
                is PlaceholderItem -> PlaceholderItemContent(modifier)
                else -> {}
            }
            Divider(
                modifier = Modifier.fillMaxWidth().padding(start = 72.dp).height(1.dp)
            )
        }
    }
}
