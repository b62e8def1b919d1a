/*
 * Draws one limits card from a LimitsViewState. The card shows a title built from a string
 * resource and its arguments, a progress bar, and the start and end values under the bar. A button
 * at the bottom calls the caller's action. The state's isLimitsExceed flag switches both the
 * surface tint and the bar color to the alert color, so one state object drives the whole look.
 */
package app.limits3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles
import com.evdatec.android.R

/**
 * The card keeps no state of its own, so the same state always draws the same card; it changes
 * only when the caller passes a new LimitsViewState.
 */
@Composable
fun LimitsCard(
    modifier: Modifier = Modifier,
    state: LimitsViewState,
    action: () -> Unit,
) {
    val surfaceModifier: Modifier = modifier.fillMaxWidth()
    // When the limit is exceeded, the dark theme gets a translucent alert tint over whatever is
    // behind it, while the light theme gets a fixed opaque color; otherwise the normal theme
    // background is used.
    val surfaceColor: Color = if (state.isLimitsExceed) {
        if ( isSystemInDarkTheme() ) {
            AppColors.alert.copy( alpha = 0.1f )
        } else {
            Color( 0xFFFBEDED )
        }
    } else {
        MaterialTheme.colors.background
    }
    Surface(
        modifier = surfaceModifier,
        color = surfaceColor,
    ) {
        Column(
            modifier = modifier.padding( start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp ),
            verticalArrangement = Arrangement.spacedBy( 12.dp ),
        ) {
            Text(
                text = stringResource( state.titleText, *state.titleArgs.toTypedArray() ),
                color = MaterialTheme.colors.onBackground,
                style = AppTextStyles.title,
            )
            // The progress value is expected in the range 0 to 1, so 0.5f fills half the bar.
            // RoundedCornerShape(5) takes a percent of the bar's size, not dp.
            LinearProgressIndicator(
                progress = state.progress,
                modifier = Modifier
                    .height( 10.dp )
                    .fillMaxWidth()
                    .clip( RoundedCornerShape( 5 ) ),
                color = if (state.isLimitsExceed) AppColors.alert else AppColors.accent,
                backgroundColor = Color( 0xFFF9F9F9 ),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Kotlin's lowercase() uses the invariant locale, not the device locale.
                val depositTitle = stringResource( R.string.limits_deposit_title )
                    .lowercase()
                // Start value on the left and end value on the right, pushed apart by
                // SpaceBetween, for example "123 " followed by the lowercased deposit title.
                Text(
                    text = "${state.progressStartValue} $depositTitle",
                    color = MaterialTheme.colors.onBackground,
                    style = AppTextStyles.label,
                )
                Text(
                    text = "${state.progressEndValue} ${
                        stringResource( R.string.limits_left_title )
                            .lowercase()
                    }",
                    color = MaterialTheme.colors.onBackground,
                    style = AppTextStyles.label,
                )
            }
            // The button label comes from the shared lambda, so every card shows the same text;
            // only onClick differs between callers.
            Button(
                onClick = action,
                content = LimitsComposables.buttonComposable,
            )
        }
    }
}
