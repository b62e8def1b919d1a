/*
 * Previews the full market item view, which takes a data model and a selection callback, using a
 * Bitcoin sample.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange

@Preview(
    name = "ItemView preview 1",
    showBackground = true
)
@Composable
private fun DashboardMarketItemViewPreview1() {
    // This is the same sample the data view previews use, so their output can be compared side by
    // side.
    val marketItem = DashboardMarketViewModel.Item.Data(
        iconUrl = "https://exchange.example/static/coins/BTC.png",
        currencyCode = "BTC",
        currencyName = "Bitcoin",
        rate = "$123.45",
        rateChange = RateChange.Up("+123%")
    )

    DashboardTheme {
        // onSelect gets an empty lambda because the preview has nothing to call on tap.
        DashboardMarketItemView(
            model = marketItem,
            onSelect = { }
        )
    }
}
