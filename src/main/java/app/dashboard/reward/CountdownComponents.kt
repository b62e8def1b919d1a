/*
 * Provides a composable lambda that lays out a horizontally centred row of four time-left cells,
 * for days, hours, minutes and seconds. Thin translucent vertical dividers separate the cells.
 * Each cell is drawn through the TimeLeft extension called on a shared weighted modifier, with its
 * label read from string resources. Two small weighted spacers inset the cells from both edges.
 */
package app.dashboard.reward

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

object CountdownComponents {
    /**
     * zIndex 5 draws this row above any sibling in the same parent that has a lower zIndex.
     */
    val countdown: @Composable () -> Unit = {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .zIndex(5f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every cell gets weight 1, and the outer spacers 0.2 each, for a total weight of 4.4.
            // The three 1 dp dividers are measured first, so on a width W each cell gets (W - 3
            // dp) / 4.4.
            val modifier =
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
            val dividerModifier =
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            // White at 30 percent alpha lets the background show through the dividers, so they
            // read as faint separators.
            val dividerColor = Color.White.copy(alpha = 0.3f)

            // The spacers on both ends are equal, which keeps the four cells centred with a small
            // inset on each side.
            Spacer(modifier = Modifier.weight(0.2f))
            modifier.TimeLeft(
                value = "15",
                label = stringResource(R.string.timeLeft_days),
            )
            Divider(modifier = dividerModifier, color = dividerColor)
            modifier.TimeLeft(
                value = "0",
                label = stringResource(R.string.timeLeft_hours),
            )
            Divider(modifier = dividerModifier, color = dividerColor)
            modifier.TimeLeft(
                value = "0",
                label = stringResource(R.string.timeLeft_minutes),
            )
            Divider(modifier = dividerModifier, color = dividerColor)
            modifier.TimeLeft(
                value = "0",
                label = stringResource(R.string.timeLeft_seconds),
            )
            Spacer(modifier = Modifier.weight(0.2f))
        }
    }
}
