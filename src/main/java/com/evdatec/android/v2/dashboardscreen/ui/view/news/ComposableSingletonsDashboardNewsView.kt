/*
 * Defines composable lambdas that draw dashboard news items, each with the same full-width, 16dp
 * horizontal and 20dp vertical padding, including a fixed two-row sample shown inside a Surface.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.news

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Takes its item from the caller, so one lambda can render any entry passed in.
 */
internal val lambda_1: @Composable (DashboardNewsViewModel.Item) -> Unit = {
    DashboardNewsItemView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        item = it
    )
}

internal val lambda_2: @Composable () -> Unit = {
    Column {
        // Uses fixed sample text rather than live data, so the filled layout appears first.
        DashboardNewsItemView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            item = DashboardNewsViewModel.Data(
                title = "Participate in the \$5,000 Tokyo AU Airdrop on CoinMarketCap",
                subtitle = "Coinmarketcap \u2022 1h ago",
                url = "",
                imageUrl = ""
            )
        )
        // Renders the Placeholder state under the filled one, so both item forms appear together.
        DashboardNewsItemView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            item = DashboardNewsViewModel.Placeholder
        )
    }
}

/**
 * Surface puts a background behind the sample column drawn by lambda_2.
 */
internal val lambda_3: @Composable () -> Unit = {
    Surface(content = lambda_2)
}
