package app.staking2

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
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles

/**
 * A composable function that displays a block of staking reward information.
 *
 * This function organizes text elements into a column: the total and the reward on one row,
 * the date below them and a divider at the end. The text elements are styled according to
 * the specified text styles.
 *
 * @param modifier Modifier for this composable, allowing customization of layout and styling.
 */
@Composable
fun DescriptionBlock(
    modifier: Modifier = Modifier,
    item: StakingRewardItem
) {
    // Top padding 16dp pairs with the date's 16dp bottom padding, so the text sits evenly between
    // this block's top edge and its divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = item.total,
                color = MaterialTheme.colors.secondary,
                style = AppTextStyles.titleLarge
            )
            // Weighted spacer takes all leftover width, pushing the reward to the row's right edge
            // while the total stays on the left.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.reward,
                style = AppTextStyles.bodyLarge
            )
        }
        Text(
            text = item.date,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            color = MaterialTheme.colors.background,
            style = AppTextStyles.bodyMedium
        )
        // Inset only at the start, so the divider lines up with the 16dp text inset and runs to
        // the right edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .height(1.dp)
        )
    }

}
