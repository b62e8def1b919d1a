/*
 * Draws one row of the dashboard market list from a DashboardMarketViewModel.Item. A Data item
 * gets a tappable surface that passes that same Data object to onSelect. A Placeholder row shows
 * its placeholder view and ignores taps. Every row, whatever its state, ends with a thin divider
 * indented from the start edge. Two previews render the placeholder row inside AppTheme.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.AppTheme

/**
 * The caller's modifier goes to the inner content view, not to the Surface, so the click area and
 * the divider are always set up by this function itself.
 */
@Composable
fun DashboardMarketItemView(
    modifier: Modifier = Modifier,
    model: DashboardMarketViewModel.Item,
    onSelect: (DashboardMarketViewModel.Item.Data) -> Unit
) {
    // Only loaded market rows react to taps
    val selectModifier = when (model) {
        is DashboardMarketViewModel.Item.Data -> Modifier.clickable { onSelect(model) }
        else -> Modifier
    }
    Surface(modifier = selectModifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (model) {
                is DashboardMarketViewModel.Item.Data -> DashboardMarketItemDataView(
                    modifier,
                    model
                )
                is DashboardMarketViewModel.Item.Placeholder -> DashboardMarketItemPlaceholderView(
                    modifier = modifier
                )
            }
            // The 72dp start padding makes the line begin 72dp from the start edge and span the
            // rest of the row's width at 1dp high.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 72.dp)
                    .height(1.dp)
            )
        }
    }
}

@Composable
@Preview(name = "Data_Day")
private fun PreviewDataDay() {
    // Both previews pass a no-op onSelect, and with a Placeholder model the surface carries no
    // click handler anyway.
    AppTheme {
        DashboardMarketItemView(
            model = DashboardMarketViewModel.Item.Placeholder,
            onSelect = {}
        )
    }
}

@Composable
@Preview(name = "Data_Night")
private fun PreviewDataNight() {
    AppTheme {
        DashboardMarketItemView(
            model = DashboardMarketViewModel.Item.Placeholder,
            onSelect = {}
        )
    }
}
