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
    val marketItem = DashboardMarketViewModel.Item.Data(
        logoUrl = "https://exchange.example/static/coins/BTC.png",
        curr1Symbol = "BTC",
        curr2Name = "Bitcoin",
        price = "$123.45",
        rateChange = RateChange.Up("+123%")
    )

    DashboardTheme {
        // onItemTap gets an empty lambda because the preview has nothing to call on tap.
        DashboardMarketItemView(
            item = marketItem,
            onItemTap = { }
        )
    }
}
