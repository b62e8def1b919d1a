/*
 * Renders a design-time preview of NewsItem in both of its visible states, a loaded Data card
 * above a LoadingItem placeholder. Both use the same width and padding that NewsFeed gives each
 * row.
 */
package app.news

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun NewsCardPreview() {
    Surface {
        Column {
            // Empty strings fill the imageUrl and url fields, and the dollar sign in the title is
            // escaped so Kotlin does not read it as a string template.
            NewsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                item = NewsFeedState.Data(
                    "Participate in the \$5,000 Tokyo AU Airdrop on CoinMarketCap",
                    "Coinmarketcap • 1h ago",
                    "",
                    "",
                )
            )

            NewsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                item = NewsFeedState.LoadingItem
            )
        }
    }
}
