/*
 * Previews the full market item view with the Bitcoin sample at double font scale on a background.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange

@Preview(
    name = "ItemView preview 2",
    fontScale = 2.0F,
    showBackground = true
)
@Composable
private fun DashboardMarketItemViewPreview2() {
    val marketItem = DashboardMarketViewModel.Item.Data(
        iconUrl = "https://exchange.example/static/coins/BTC.png",
        currencyCode = "BTC",
        currencyName = "Bitcoin",
        rate = "$123.45",
        rateChange = RateChange.Up("+123%")
    )

    DashboardTheme {
        DashboardMarketItemView(
            model = marketItem,
            onSelect = { }
        )
    }
}
