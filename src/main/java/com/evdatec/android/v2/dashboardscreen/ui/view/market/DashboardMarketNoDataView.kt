/*
 * Shows the market dashboard's empty state for the gainers or losers filter: an icon above a short
 * message. The filter picks both resources together as a pair. Any other filter makes the
 * composable return before laying out anything. The previews wrap the view in AppTheme so the
 * theme colours and fonts resolve.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.gilroyFamily

/**
 * The caller sizes and places the view through modifier, which goes only on the outer Column.
 */
@Composable
fun DashboardMarketNoDataView(
    modifier: Modifier = Modifier,
    selectedFilter: DashboardMarketViewModel.Filter
) {
    // Only the gainers and losers filters have a dedicated empty state
    val (image, text) = when (selectedFilter) {
        // Destructuring the Pair keeps each image next to its matching message.
        DashboardMarketViewModel.Filter.GAINERS ->
            painterResource(R.drawable.dashboard_market_gainers) to
                    stringResource(R.string.dashboard_market_no_gainers)
        DashboardMarketViewModel.Filter.LOSERS ->
            painterResource(R.drawable.dashboard_market_losers) to
                    stringResource(R.string.dashboard_market_no_losers)
        else -> return
    }

    // Centering on both axes keeps the icon and text in the middle of whatever space the caller's
    // modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Size comes before padding, so the 20dp bottom padding sits inside the 70dp box. Fit then
        // scales the drawable into a 70x50dp area and leaves a 20dp gap above the text.
        Image(
            painter = image,
            contentDescription = "",
            Modifier
                .size(70.dp)
                .padding(bottom = 20.dp),
            contentScale = ContentScale.Fit
        )

        // The colour comes from MaterialTheme.colors.onSurface, so the text follows the active
        // theme instead of a fixed colour.
        Text(
            text = text,
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = gilroyFamily,
                lineHeight = 15.sp
            )
        )
    }
}

/**
 * Previews the gainers empty state.
 */
@Composable
@Preview
fun DashboardMarketNoDataViewPreviewDay() {
    AppTheme {
        DashboardMarketNoDataView(selectedFilter = DashboardMarketViewModel.Filter.GAINERS)
    }
}

/**
 * Also previews the gainers empty state.
 */
@Composable
@Preview
fun DashboardMarketNoDataViewPreviewNight() {
    AppTheme {
        DashboardMarketNoDataView(selectedFilter = DashboardMarketViewModel.Filter.GAINERS)
    }
}
