/*
 * Shows a picture and a message for the gainers or losers category, stacked and centered within
 * the caller's modifier.
 */
package dashboard.market

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.gilroyFontFamily
import com.evdatec.android.R
import dashboard.market.DashboardMarketViewModel.MarketCategory

// Empty-state view shown when a category has no entries
@Composable
fun CategoryIcon(
    modifier: Modifier = Modifier,
    tab: MarketCategory
) {
    val iconId: Int
    val descId: Int
    // Only GAINERS and LOSERS have artwork, so any other category returns before emitting any UI
    // and leaves the caller's area empty.
    when (tab) {
        MarketCategory.GAINERS -> {
            iconId = R.drawable.dashboard_market_gainers
            descId = R.string.dashboard_market_no_gainers
        }

        MarketCategory.LOSERS -> {
            iconId = R.drawable.dashboard_market_losers
            descId = R.string.dashboard_market_no_losers
        }
        else -> return
    }
    // Both ids are assigned on every path that reaches this line, so the resources are resolved
    // before the layout is built.
    val image = painterResource(iconId)
    val descString = stringResource(descId)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 70 dp size with 20 dp of bottom padding leaves a box 70 dp wide and 50 dp tall, and
        // Fit scales the drawable into it without distortion.
        Image(
            painter = image,
            contentDescription = "",
            modifier = Modifier.size(70.dp).padding(bottom = 20.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            descString,
            style = TextStyle(
                color = MaterialTheme.colors.surface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = gilroyFontFamily,
                lineHeight = 15.sp
            )
        )
    }
}
