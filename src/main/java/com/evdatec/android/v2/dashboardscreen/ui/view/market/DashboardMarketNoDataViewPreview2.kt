/*
 * Previews the empty-state market view for the LOSERS filter, at double font scale on a
 * background.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "NoData view preview 2",
    showBackground = true,
    fontScale = 2.0F
)
@Composable
private fun DashboardMarketNoDataViewPreview2() {
    DashboardTheme {
        DashboardMarketNoDataView(
            selectedFilter = DashboardMarketViewModel.Filter.LOSERS
        )
    }
}
