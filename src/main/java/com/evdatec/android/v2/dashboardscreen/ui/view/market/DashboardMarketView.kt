/*
 * Renders the dashboard market block: a row of filter buttons built from the view model's filters,
 * then the pairs of the current list. SubscribeOnStart subscribes the data source on each
 * ON_START. Tapping a filter calls filterSelected. selectedFilter is collected as Compose state,
 * and the matching button is tinted with the primary color while the others use onSurface. Taps on
 * a pair go to itemSelected.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.dashboardscreen.ui.view.SubscribeOnStart

/**
 * Filter row (favorites, gainers, losers) above at most maxItemsCount pairs; an empty list shows
 * the no-data view of the selected filter.
 */
@Composable
fun DashboardMarketView(modifier: Modifier = Modifier, viewModel: DashboardMarketViewModel) {
    SubscribeOnStart(viewModel::subscribeDataSource)
    val selectedFilter by viewModel.selectedFilter.collectAsState()
    val items = viewModel.items.value
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            viewModel.filters.value.forEach { filter ->
                TextButton(onClick = { viewModel.filterSelected(filter) }) {
                    Text(
                        text = stringResource(filter.title),
                        color = if (filter == selectedFilter) MaterialTheme.colors.primary
                        else MaterialTheme.colors.onSurface
                    )
                }
            }
        }
        // An empty list shows DashboardMarketNoDataView for the selected filter, so the empty
        // message follows whichever filter is active.
        if (items.isEmpty()) {
            DashboardMarketNoDataView(Modifier.fillMaxWidth(), selectedFilter)
        } else {
            // take caps the rows at maxItemsCount. With 12 items and a cap of 5, only the first
            // five are drawn, and a list of 3 is drawn whole.
            items.take(viewModel.maxItemsCount).forEach { item ->
                DashboardMarketItemView(
                    modifier = Modifier.fillMaxWidth(),
                    model = item,
                    onSelect = viewModel::itemSelected
                )
            }
        }
    }
}
