/*
 * Lays out the rewards screen as a scaffold with a top bar holding a title and a back button.
 * Below the bar, a header shows the reward figures, and a column of three action buttons fills the
 * remaining space. RewardsPanel keeps no state. The caller supplies the two displayed strings and
 * four click callbacks, which go unchanged to the back button and the three overview buttons. Slot
 * content for the bar and buttons comes from RewardsComposableSingletons, while the header text is
 * composed here.
 */
package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles
import com.evdatec.android.R

//<editor-fold desc="Composables">
@Composable
fun RewardsPanel(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit
) {
    // The top bar and header surface share AppColors.colorDisabled() with zero elevation, so they
    // appear as one block. The content lambda applies the scaffold padding so nothing is drawn
    // beneath the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = RewardsComposableSingletons.titleTextLambda,
                navigationIcon = {
                    Button(
                        onClick = onClick,
                        elevation = ButtonDefaults.elevation(0.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, contentColor = MaterialTheme.colors.onBackground),
                        content = RewardsComposableSingletons.backIconLambda
                    )
                },
                backgroundColor = AppColors.colorDisabled(),
                elevation = 0.dp
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding)
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                color = AppColors.colorDisabled()
            ) {
                RewardsHeaderContent(title = title, subtitle = subtitle)
            }
            // fillMaxSize takes all height left after the header, so the background color reaches
            // the bottom of the screen however few buttons sit in it.
            Surface(
                modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background
            ) {
                RewardOverviewButtons(onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick, onTertiaryClick = onTertiaryClick)
            }
        }
    }
}

@Composable
private fun RewardsHeaderContent(title: String, subtitle: String) {
    // spacedBy adds 12 dp between the texts, and the per-text paddings add to it. The gap above
    // the title is 12 + 20 = 32 dp, and the header ends 10 + 25 = 35 dp below the subtitle.
    Column(
        modifier = Modifier.padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 25.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.reward_overview_header_title),
            style = AppTextStyles.titleMedium
        )
        // Title and subtitle are shown verbatim with no formatting, so the caller must include
        // units, as the preview does with "RP" and "$".
        Text(
            text = title,
            modifier = Modifier.padding(top = 20.dp),
            style = AppTextStyles.headlineMedium
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(bottom = 10.dp),
            style = AppTextStyles.bodyMedium
        )
    }
}

@Composable
private fun RewardOverviewButtons(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onTertiaryClick: () -> Unit) {
    // The three buttons stack with no spacing, each using the default button colors.
    Column {
        Button(
            onClick = onPrimaryClick,
            content = RewardsComposableSingletons.welcomeBonusLambda
        )
        Button(
            onClick = onSecondaryClick,
            content = RewardsComposableSingletons.referralLambda
        )
        Button(
            onClick = onTertiaryClick,
            content = RewardsComposableSingletons.depositButtonLambda
        )
    }
}

/**
 * Renders the panel with fixed sample strings and no-op callbacks, filling the available space.
 */
@Composable
fun RewardsPanelPreview() {
    RewardsPanel(modifier = Modifier.fillMaxSize(),
        title = "0.094481 RP",
        subtitle = "$145.67",
        onClick = {},
        onPrimaryClick = {},
        onSecondaryClick = {},
        onTertiaryClick = {}
    )
}
//</editor-fold>
