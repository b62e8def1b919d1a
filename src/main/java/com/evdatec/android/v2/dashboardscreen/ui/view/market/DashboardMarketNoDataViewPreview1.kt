/*
 * Previews the empty-state market view for the GAINERS filter, which is the only input the view
 * receives.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "NoData view preview 1",
    showBackground = true
)
@Composable
private fun DashboardMarketNoDataViewPreview1() {
    DashboardTheme {
        DashboardMarketNoDataView(
            selectedFilter = DashboardMarketViewModel.Filter.GAINERS
        )
    }
}
