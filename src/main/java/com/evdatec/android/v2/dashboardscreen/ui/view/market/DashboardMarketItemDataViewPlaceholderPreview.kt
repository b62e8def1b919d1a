/*
 * Renders the market item placeholder view inside DashboardTheme as a design-time preview labelled
 * "No data".
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "No data"
)
@Composable
private fun DashboardMarketItemDataViewPlaceholderPreview() {
    DashboardTheme {
        DashboardMarketItemPlaceholderView()
    }
}
