/*
 * Previews the market item placeholder view at twice the default font scale to check how it
 * handles large text.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Placeholder view preview 2",
    fontScale = 2.0F
)
@Composable
private fun DashboardMarketItemPlaceholderViewPreview2() {
    DashboardTheme {
        DashboardMarketItemPlaceholderView()
    }
}
