/*
 * Draws a reward-points screen in Jetpack Compose from two caller-supplied strings and four
 * callbacks, and holds no state of its own. A Scaffold puts a purple top bar with a back button
 * above a Column. The Column stacks a purple header showing the points figures and a
 * background-coloured panel below it. The panel holds headings, two text links beside an
 * illustration, and a full-width claim button at the bottom. Each user action only invokes the
 * matching lambda, so navigation and any data loading stay with the caller.
 */
package com.evdatec.android.v2.rpscreen.ui.rewardpointsview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A1DC
import com.evdatec.android.v2.theme.xFF7E2DFA
import com.evdatec.android.v2.theme.limitsViewTitleTextStyle
import com.evdatec.android.v2.theme.rewardPointTitleDescriptionTextStyle
import com.evdatec.android.v2.theme.rpPointsCountTextStyle
import com.evdatec.android.v2.theme.rpPointsValueTextStyle
import com.evdatec.android.v2.theme.topBarTitleTextStyle

/**
 * Shows rpPoints and rpPointsValue exactly as passed, with no formatting. moveBack, goNext,
 * welcomeBonusAction and referralProgramAction are each wired to one control: the back icon, the
 * claim button and the two text links.
 */
@Composable
fun RewardPointsView(modifier: Modifier = Modifier, rpPoints: String, rpPointsValue: String, moveBack: () -> Unit,
                     goNext: () -> Unit, welcomeBonusAction: () -> Unit, referralProgramAction: () -> Unit) {
    // The top bar and the header Surface share the same purple colour, and both have zero
    // elevation, so they read as one block with no seam or shadow.
    Scaffold(modifier = modifier, topBar = {
        TopAppBar(
            title = { },
            navigationIcon = {
                Button(
                    onClick = moveBack,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent,
                        contentColor = MaterialTheme.colors.onPrimary)) {
                    Icon(modifier = Modifier.padding(end = 10.dp
                    ), imageVector = Icons.Default.ArrowBack,
                        contentDescription = "arrow back")
                }
            },
            backgroundColor = Color.xFF7E2DFA,
            elevation = 0.dp
        )
    }, content = {
        Column(modifier = Modifier
            .fillMaxSize()) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.xFF7E2DFA
            ) {
                // spacedBy(12.dp) adds to each child's own padding. Between the header text and
                // the points count the gap is 12 + 20 = 32dp. Below the value there are 10 + 25 =
                // 35dp before the purple area ends.
                Column(
                    modifier = Modifier
                        .padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 25.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = stringResource(R.string.reward_screen_header),
                        style = rewardPointTitleDescriptionTextStyle
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp),
                        text = rpPoints,
                        style = rpPointsCountTextStyle
                    )
                    Text(
                        modifier = Modifier
                            .padding(bottom = 10.dp),
                        text = rpPointsValue,
                        style = rpPointsValueTextStyle
                    )
                }
            }

            // fillMaxSize makes this panel stretch over the height left under the header. That
            // bounded height is what lets the weighted Spacer further down push the button to the
            // bottom.
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
                color = MaterialTheme.colors.background,
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 25.dp, top = 31.dp, end = 25.dp, bottom = 25.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.reward_screen_subtitle),
                        color = MaterialTheme.colors.onBackground,
                        style = topBarTitleTextStyle
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 15.dp),
                        text = stringResource(id = R.string.reward_screen_subheader),
                        color = MaterialTheme.colors.onBackground,
                        style = limitsViewTitleTextStyle
                    )

                    // The link column takes weight(1f), so it gets whatever width the wrapped
                    // image leaves over, minus the 8dp gap. Top alignment keeps the links level
                    // with the top of the image.
                    Row(modifier = Modifier
                        .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top) {
                        Column(modifier = Modifier
                            .padding(top = 24.dp).weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Zero content padding lines the link text up with the 25dp left edge
                            // of the headings above. Without it the text would sit indented inside
                            // the button's default padding.
                            TextButton(onClick = welcomeBonusAction, contentPadding = PaddingValues(0.dp)) {
                                Text(stringResource(R.string.welcome_bonus))
                            }

                            TextButton(onClick = referralProgramAction, contentPadding = PaddingValues(0.dp)) {
                                Text(stringResource(R.string.referral_program))
                            }
                        }

                        // A null contentDescription marks the picture as decorative, so
                        // accessibility services skip it.
                        Image(painter = painterResource(id = R.drawable.image_note_list),
                            contentDescription = null, modifier = Modifier
                                .wrapContentSize())
                    }

                    // The weighted Spacer absorbs all spare vertical space in the panel, which
                    // keeps the claim button pinned to the bottom. If the content grows taller
                    // than the panel, the spacer shrinks to zero.
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    Button(onClick = goNext,
                        modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.xFF19A1DC, contentColor = Color.White)) {
                        // wrapContentHeight with CenterVertically centres the label within the
                        // button's fixed 60dp height.
                        Text(text = stringResource(R.string.rp_claim_now_btn),
                            modifier = Modifier.wrapContentHeight(align = Alignment.CenterVertically).padding(vertical = 5.dp))
                    }
                }
            }
        }
    })
}

@Preview(showBackground = true)
@Composable
fun AttentionScreenPreview() {
    // AppTheme supplies the MaterialTheme colours that the view reads, such as onPrimary and
    // background. Without it the preview would fall back to default colours.
    AppTheme {
        // The sample strings show that the view expects ready-formatted text, units and currency
        // included. The empty lambdas make every control a no-op in the preview.
        RewardPointsView(rpPoints = "36 PR", rpPointsValue = "Value is $59.09 ", moveBack = {},
            goNext = {}, welcomeBonusAction = {}, referralProgramAction = {})
    }
}
