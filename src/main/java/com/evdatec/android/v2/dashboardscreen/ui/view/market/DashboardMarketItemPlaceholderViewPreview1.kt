/*
 * Previews the market item placeholder view under DashboardTheme at the default font scale.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Placeholder view preview 1"
)
@Composable
private fun DashboardMarketItemPlaceholderViewPreview1() {
    DashboardTheme {
        DashboardMarketItemPlaceholderView()
    }
}
