package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.dashboardscreen.ui.view.PlaceholderView
import com.evdatec.android.v2.theme.AppTheme

@Composable
fun DashboardMarketItemPlaceholderView(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.height(40.dp),
        verticalAlignment = Alignment.Top
    ){
        // The padding wraps the size, so this takes 56dp of width: a 40dp circle plus a 16dp gap
        // after it.
        PlaceholderView(modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp), cornerRadius = 20.dp, duration = 700)

        // Row measures unweighted children in order, each limited to the width still free. On a
        // 360dp row this column gets 304dp, so its bars become 60.8dp and 91.2dp wide.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The bars are 19.5dp and 14dp tall, which leaves a 6.5dp gap between them in the 40dp
            // column.
            PlaceholderView(modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(19.5.dp), cornerRadius = 5.dp, duration = 700, delay = 300)
            PlaceholderView(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(14.dp), cornerRadius = 3.dp, duration = 700, delay = 300)
        }

        // A weighted child is measured last and takes whatever width the columns leave, which
        // pushes the right column to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            // The right column's blocks pass a delay of 400, while the left column's pass 300.
            PlaceholderView(modifier = Modifier
                .fillMaxWidth(0.3f)
                .height(19.5.dp), cornerRadius = 5.dp, duration = 700, delay = 400)
            PlaceholderView(modifier = Modifier
                .fillMaxWidth(0.15f)
                .height(14.dp), cornerRadius = 3.dp, duration = 700, delay = 400)

        }
    }
}

@Preview
@Composable
private fun PreviewDay() {
    // Wraps the row in AppTheme so the preview draws with the app's theme.
    AppTheme {
        DashboardMarketItemPlaceholderView()
    }
}

@Preview
@Composable
private fun PreviewNight() {
    AppTheme {
        DashboardMarketItemPlaceholderView()
    }
}
