/*
 * Lists the news feed. A LaunchedEffect keyed on the view model calls fetchNews on first
 * composition, and again only if a different view model is passed in. Each entry of items becomes
 * a DashboardNewsItemView whose click passes that same item to itemSelected.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.news

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Starts the feed download when first composed (fetchNews loads it once) and lists the items.
 */
@Composable
fun DashboardNewsView(modifier: Modifier = Modifier, viewModel: DashboardNewsViewModel) {
    LaunchedEffect(viewModel) { viewModel.fetchNews() }
    Column(modifier = modifier) {
        viewModel.items.forEach { item ->
            DashboardNewsItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                item = item,
                onClick = { viewModel.itemSelected(item) }
            )
        }
    }
}
