/*
 * Renders a full-width bold section heading in the theme's onSurface color. A preview shows it
 * under both the light and the dark app theme.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.gilroyFamily

@Composable
fun DashboardTitleView(title: String) {
    // Padding is set only on the start, top and end edges, so the bottom sits flush against
    // whatever follows. Filling the width keeps TextAlign.Start pinned to the left padding.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 21.dp, end = 16.dp),
        text = title, color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Start,
        style = TextStyle(fontSize = 20.sp, fontFamily = gilroyFamily, fontWeight = FontWeight.Bold))
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each title gets its own AppTheme wrapper, so the two rows show onSurface resolved for
        // light and dark colors side by side.
        AppTheme(darkTheme = false) {
            DashboardTitleView("EXCHANGE OFFERS")
        }
        AppTheme(darkTheme = true) {
            DashboardTitleView("MY WALLETS")
        }
    }
}
