/*
 * Lays out a reward overview screen as one stateless composable: a title and description, a row
 * pairing two small text buttons with a logo image, and a full-width accent-coloured button at the
 * bottom. It holds no state. Each of the three click lambdas goes straight to one button, so the
 * caller decides what each tap does.
 */
package app.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles
import com.evdatec.android.R

/**
 * onPrimaryClick fires from the bottom deposit button, onSecondaryClick from the back-icon button
 * and onTertiaryClick from the referral text button.
 */
@Composable
fun RewardOverviewContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) {
    // Top padding is 31dp against 25dp on the other sides, so the title sits slightly lower than
    // the side margins suggest.
    Column(
        modifier = Modifier
            .padding(start = 25.dp, top = 31.dp, end = 25.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            style = AppTextStyles.displayLarge,
            color = MaterialTheme.colors.onBackground,
            text = stringResource(R.string.reward_overview_body_title),
        )

        Text(
            style = AppTextStyles.listItemText,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .padding(top = 15.dp),
            text = stringResource(R.string.reward_overview_body_description),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Weight 1f gives this column all the row width the logo and the 8dp gap leave over.
            // Its 24dp top padding moves only the buttons down, so the image stays aligned with
            // the top of the row.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Zero content padding keeps the 16dp icon flush with the start edge of the text
                // above, rather than inset by the button's default padding.
                TextButton(onClick = onSecondaryClick, contentPadding = PaddingValues(0.dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_back_dark),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
                // Sits 8dp below the back icon because of the column's spacedBy arrangement.
                TextButton(onClick = onTertiaryClick, contentPadding = PaddingValues(0.dp)) {
                    Text(text = stringResource(R.string.reward_overview_buttons_referral))
                }
            }
            Image(
                painter = painterResource(id = R.mipmap.ic_logo_24dp),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
        }

        // Pushes the primary button to the bottom
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        // Pinned to the bottom only while the outer column has a bounded height. Under unbounded
        // height the weighted spacer gets no space and the button follows the row directly.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            onClick = onPrimaryClick,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppColors.accent,
                contentColor = Color.White,
            ),
        ) {
            Text(text = stringResource(R.string.reward_overview_buttons_deposit))
        }
    }
}
