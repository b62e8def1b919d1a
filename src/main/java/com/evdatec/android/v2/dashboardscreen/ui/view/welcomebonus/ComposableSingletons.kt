/*
 * Holds a composable lambda that lays out a countdown row of four TimerItemView cells for days,
 * hours, minutes and seconds. Thin vertical dividers separate the cells, and spacers pad both ends
 * of the row. The counts are literal strings, so the row shows the same values on every
 * composition. Only the unit titles come from string resources.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evdatec.android.R

/**
 * zIndex(5f) draws this row above any sibling with a lower z-index in the same parent layout.
 */
internal val lambda1: @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().zIndex(5f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every cell has weight 1f, and the two spacers have 0.2f each, so the total weight is
        // 4.4. Each cell therefore gets about 23% (1/4.4) of the width left after the 1 dp
        // dividers.
        val timerItemModifier = Modifier.fillMaxHeight().weight(1f)
        val dividerModifier = Modifier.fillMaxHeight().width(1.dp)
        // All three dividers share this 30%-alpha white.
        val color = Color.White.copy(alpha = 0.3f)
        Spacer(Modifier.weight(0.2f))
        TimerItemView(modifier = timerItemModifier, countStr = "15", titleStr = stringResource(R.string.dashboard_timer_days))
        Divider(color = color, modifier = dividerModifier)
        TimerItemView(modifier = timerItemModifier, countStr = "0", titleStr = stringResource(R.string.dashboard_timer_hours))
        Divider(color = color, modifier = dividerModifier)
        TimerItemView(modifier = timerItemModifier, countStr = "0", titleStr = stringResource(R.string.dashboard_timer_minutes))
        Divider(color = color, modifier = dividerModifier)
        TimerItemView(modifier = timerItemModifier, countStr = "0", titleStr = stringResource(R.string.dashboard_timer_seconds))
        Spacer(Modifier.weight(0.2f))
    }
}
