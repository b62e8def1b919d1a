/*
 * Renders one staking reward entry as a full-width column: a top row with the total and the
 * reward, the date below it, then an inset divider. All three strings come preformatted from
 * StakingRewardItem, and the view only lays them out. A private preview shows the same item under
 * AppTheme(false) and AppTheme(true).
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.stakingRewardAmountTextStyle
import com.evdatec.android.v2.theme.stakingRewardDateTextStyle
import com.evdatec.android.v2.theme.stakingRewardTotalTextStyle

@Composable
fun StakingRewardView(
    modifier: Modifier = Modifier,
    model: StakingRewardItem
) {
    // The caller's modifier comes first in the chain, so the 16dp top padding sits inside any
    // background the caller sets, as the preview does.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                model.total,
                style = stakingRewardTotalTextStyle,
                color = MaterialTheme.colors.onBackground
            )
            // With fill set to true, the weighted spacer takes all leftover row width, which
            // pushes the reward text flush to the end even when the total is short.
            Spacer(Modifier.weight(1f, true))
            Text(
                model.reward,
                style = stakingRewardAmountTextStyle
            )
        }
        Text(
            model.date,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            style = stakingRewardDateTextStyle,
            color = MaterialTheme.colors.onSecondary
        )
        // Padding is only at the start, so the line is inset 16dp on the left but reaches the
        // right edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .height(1.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val item = StakingRewardItem(
        total = "1,234 KICK",
        reward = "+500 KICK",
        date = "22/07/2021"
    )
    // This background is read before any AppTheme wraps it, so it uses whatever MaterialTheme
    // colors are already in scope, and each inner view sets its own background.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(vertical = 20.dp)
    ) {
        AppTheme(false) {
            StakingRewardView(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .background(MaterialTheme.colors.background),
                model = item
            )
        }
        AppTheme(true) {
            StakingRewardView(
                modifier = Modifier.background(MaterialTheme.colors.background),
                model = item
            )
        }
    }
}
