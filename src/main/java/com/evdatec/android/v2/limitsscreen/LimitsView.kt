/*
 * Renders a limits-usage card with a title, a progress bar with a label under each end, and a
 * button that calls the caller's removal callback. The limitsExceed flag turns the card background
 * and the bar colour red. Dark theme changes the red background tint, the arrow icon and its tint.
 * The composable keeps no state of its own, so the caller supplies every value and reacts to the
 * click.
 */
package com.evdatec.android.v2.limitsscreen

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A1DC
import com.evdatec.android.v2.theme.xFFF83E4B
import com.evdatec.android.v2.theme.xFFF9F9F9
import com.evdatec.android.v2.theme.buttonTextStyle
import com.evdatec.android.v2.theme.limitsProgressTextStyle
import com.evdatec.android.v2.theme.limitsViewTitleTextStyle

/**
 * The progress value goes to the bar unchanged, so 0.3 fills about 30% of its width.
 */
@Composable
fun LimitsView(
    modifier: Modifier = Modifier,
    titleText: String,
    progress: Float,
    progressStartText: String,
    progressEndText: String,
    removeLimitsAction: () -> Unit,
    limitsExceed: Boolean,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = if (limitsExceed) {
            // In dark theme the red is drawn at 10% alpha so the darker surface shows through,
            // while light theme uses an opaque pale red.
            if (isSystemInDarkTheme()) Color.xFFF83E4B.copy(alpha = 0.1f) else Color(0xFFFBEDED)
        } else {
            MaterialTheme.colors.background
        }
    ) {
        // spacedBy(12.dp) puts 12 dp between each pair of children but none before the first or
        // after the last, so the padding alone sets the outer margins.
        Column(
            modifier = modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = titleText,
                color = MaterialTheme.colors.onBackground,
                style = limitsViewTitleTextStyle,
            )

            // The clip comes after the size modifiers, so it rounds the full 10 dp bar, and the 5
            // dp radius is half that height, giving fully round ends.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .height(10.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp)),
                color = if (limitsExceed) Color.xFFF83E4B else Color.xFF19A1DC,
                backgroundColor = Color.xFFF9F9F9
            )

            // SpaceBetween pushes the first label to the left edge and the second to the right, so
            // they sit under the bar's two ends.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = progressStartText,
                    color = MaterialTheme.colors.onBackground,
                    style = limitsProgressTextStyle
                )

                Text(
                    text = progressEndText,
                    color = MaterialTheme.colors.onBackground,
                    style = limitsProgressTextStyle
                )
            }

            TextButton(
                onClick = removeLimitsAction
            ) {
                Text(
                    text = "Remove limits",
                    style = buttonTextStyle
                )

                // The drawable and its tint both follow the system dark-theme setting, independent
                // of limitsExceed.
                Icon(
                    painter = painterResource(id = if (isSystemInDarkTheme()) R.drawable.ic_arrow_next_dark else R.drawable.ic_arrow_next_light),
                    contentDescription = "Arrow next",
                    tint = if (isSystemInDarkTheme()) MaterialTheme.colors.primary else MaterialTheme.colors.onBackground
                )
            }
        }
    }
}

/**
 * limitsExceed is true here, so the preview shows the red background and red bar.
 */
@Preview
@Composable
internal fun LimitsViewPreview() {
    AppTheme {
        LimitsView(
            titleText = "Limits used: 480 RUB / 10000 RUB",
            progress = 0.3f,
            progressStartText = "-0.5%",
            progressEndText = "0.5%",
            removeLimitsAction = {},
            limitsExceed = true,
        )
    }
}
