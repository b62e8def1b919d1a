/*
 * Previews the same Bitcoin data view as the first data preview, but with enlarged text and a
 * drawn background.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange

@Preview(
    name = "DataView preview 2",
    fontScale = 2.0F,
    showBackground = true,
)
@Composable
private fun DashboardMarketItemDataViewPreview2() {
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
