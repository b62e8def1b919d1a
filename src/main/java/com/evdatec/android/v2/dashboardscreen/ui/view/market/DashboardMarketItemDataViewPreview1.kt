/*
 * Shows the market item data view in a Compose preview, fed a fixed Bitcoin sample whose rate
 * change is upward.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange

@Preview(
    name = "DataView preview 1"
)
@Composable
private fun DashboardMarketItemDataViewPreview1() {
    // The rate and its change are given as ready-made display strings rather than numbers, so the
    // preview shows exactly this text.
    val marketItem = DashboardMarketViewModel.Item.Data(
        iconUrl = "https://exchange.example/static/coins/BTC.png",
        currencyCode = "BTC",
        currencyName = "Bitcoin",
        rate = "$123.45",
        rateChange = RateChange.Up("+123%")
    )

    DashboardTheme {
        DashboardMarketItemDataView(
            model = marketItem
        )
    }
}
