/*
 * Draws the dashboard balance card from DashboardBalanceViewModel. SubscribeOnStart subscribes the
 * view model's data source on each ON_START, and the card then reads state. While state is null,
 * one placeholder bar fills the value slot. Once state is set, the card shows the total, an
 * optional rate change badge and the available amount.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import com.evdatec.android.v2.dashboardscreen.ui.view.PlaceholderView
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChangeView
import com.evdatec.android.v2.dashboardscreen.ui.view.SubscribeOnStart

/**
 * Total balance with its change since yesterday, then the available part. A placeholder stands in
 * until the view model has a state.
 */
@Composable
fun DashboardBalanceView(modifier: Modifier = Modifier, viewModel: DashboardBalanceViewModel) {
    // This is called before state is read, so the observer is added on the first composition.
    // SubscribeOnStart keys its effect on the lifecycle owner, so a recomposition does not add a
    // second observer.
    SubscribeOnStart(viewModel::subscribeDataSource)
    val state = viewModel.state.value
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.total), style = MaterialTheme.typography.caption)
            if (state == null) {
                PlaceholderView(Modifier.fillMaxWidth().height(36.dp), cornerRadius = 5.dp)
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = state.total, style = MaterialTheme.typography.h5)
                    // rateChange is optional. When it is null, the row holds only the total with
                    // no badge.
                    state.rateChange?.let {
                        RateChangeView(Modifier.padding(start = 8.dp), change = it, textSize = 14.sp)
                    }
                }
                // The available amount is the format argument of the withdraw_available_title
                // string resource, not a separate text.
                Text(
                    text = stringResource(R.string.withdraw_available_title, state.available),
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
