/*
 * Draws one header strip for the loaded state: two dimmed labels on a primary-colored background,
 * pushed to opposite ends of the row. Each label is followed by the currency code in parentheses.
 */
package app.staking2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import velvirex.ui.StakingViewModel.UiState.LoadedState
import app.theme.AppTextStyles

class StakingHeaderRow(
    private val item: LoadedState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.primary)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            ) {
                // For a currency code of "ABC" this is " (ABC)". The leading space separates it
                // from each label's resource text.
                val amountText = " (" + item.currencyCode + ")"

                Text(
                    text = stringResource(R.string.staking_header_subtitle_left) + amountText,
                    color = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                    style = AppTextStyles.subtitleLeft,
                )
                // The weighted spacer takes all leftover width, which pushes the second label to
                // the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Uses the same dimmed color and subtitleLeft style as the left label, so the two
                // labels differ only in their text.
                Text(
                    text = stringResource(R.string.staking_header_subtitle_right) + amountText,
                    color = MaterialTheme.colors.surface.copy(alpha = 0.4f),
                    style = AppTextStyles.subtitleLeft
                )
            }
        }
    }
}
