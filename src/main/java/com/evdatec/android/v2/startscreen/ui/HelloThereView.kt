/*
 * Builds the start-screen greeting panel, with a title, a subtitle and side-by-side sign-up and
 * sign-in buttons, whose look depends on the HelloThereViewStyle passed in. EXPANDED adds a drag
 * indicator and rounded top corners. EXPANDED and MEDIUM show a waving-hand image, while COLLAPSED
 * puts a blank spacer in its place. The two buttons only forward clicks to the caller's callbacks,
 * and the view keeps no state of its own. The preview functions render every style once in day
 * mode and once in night mode inside AppTheme.
 */
package com.evdatec.android.v2.startscreen.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A2DC
import com.evdatec.android.v2.theme.helloThereTextStyle
import com.evdatec.android.v2.theme.joinUsTextStyle

/**
 * Stateless panel: whatever happens after sign-up or sign-in is decided by the caller through
 * onSignUp and onSignIn, and both default to doing nothing. The style alone decides which children
 * appear at the top and how the Surface is clipped. The caller's modifier is always extended,
 * never replaced, so outer size or offset settings still apply.
 */
@Composable
fun HelloThereView(
    modifier: Modifier = Modifier,
    onSignUp: () -> Unit = {},
    onSignIn: () -> Unit = {},
    style: HelloThereViewStyle
) {
    // The modifier is chosen once per recomposition from style, so a style change reshapes the
    // Surface without any extra state.
    Surface(
        modifier = when (style) {
            // Only EXPANDED clips the top corners to an 8dp radius. The bottom corners stay
            // square, which suits a panel that sits against the bottom edge.
            HelloThereViewStyle.EXPANDED ->
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            // MEDIUM and COLLAPSED share one branch: full width, content height and no clipping,
            // so their corners are square.
            HelloThereViewStyle.MEDIUM,
            HelloThereViewStyle.COLLAPSED ->
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
        }
    ) {
        // spacedBy inserts padding_compact between every pair of children. Each explicit Spacer
        // below therefore adds to that gap instead of replacing it.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_compact)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drag indicator appears only in EXPANDED. Inside this branch the padding resolves
            // to top padding_compact and bottom padding_large.
            if (style == HelloThereViewStyle.EXPANDED) {
                Icon(
                    modifier = Modifier.padding(
                        top = if (style == HelloThereViewStyle.EXPANDED)
                            dimensionResource(R.dimen.padding_compact)
                        else 0.dp,
                        bottom = if (style == HelloThereViewStyle.EXPANDED)
                            dimensionResource(R.dimen.padding_large)
                        else 0.dp
                    ),
                    painter = painterResource(R.drawable.ic_drag_indicator),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                )
            }
            // The image is shown for EXPANDED and MEDIUM. Its top padding is padding_large only
            // for MEDIUM, which has no drag indicator above it; EXPANDED gets 0dp.
            if (style != HelloThereViewStyle.COLLAPSED) {
                Image(
                    modifier = Modifier.padding(
                        top = if (style == HelloThereViewStyle.MEDIUM)
                            dimensionResource(R.dimen.padding_large)
                        else 0.dp,
                        bottom = 0.dp
                    ),
                    painter = painterResource(R.drawable.image_waving_hand),
                    contentDescription = null
                )
            } else {
                // COLLAPSED drops the image and keeps only a padding_xlarge gap, so the greeting
                // still starts below the top edge.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xlarge)))
            }
            Text(stringResource(R.string.hello_there), style = helloThereTextStyle)
            Text(stringResource(R.string.join_the_best), style = joinUsTextStyle)
            // The gap between subtitle and buttons is padding_xlarge plus padding_compact on each
            // side, added by the column's spacing.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xlarge)))
            // The row is inset by padding_normal on both sides, has padding_compact above and
            // padding_xlarge below, which makes padding_xlarge the panel's bottom margin in every
            // style.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_normal)),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.padding_normal),
                    top = dimensionResource(R.dimen.padding_compact),
                    end = dimensionResource(R.dimen.padding_normal),
                    bottom = dimensionResource(R.dimen.padding_xlarge)
                )
            ) {
                // weight(1f) on both buttons splits the width left after padding_normal spacing
                // equally. buttonColors gives sign-up a filled xFF19A2DC background with white
                // text.
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(height = dimensionResource(R.dimen.widget_min_height))
                        .shadow(8.dp),
                    onClick = onSignUp,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.xFF19A2DC,
                        contentColor = Color.White
                    ),
                    content = { Text(text = stringResource(R.string.sign_up)) }
                )
                // Sign-in passes no colors, so it keeps OutlinedButton's default look, unlike the
                // filled sign-up button. It uses the same weight, height and shadow so both
                // buttons match in size.
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(height = dimensionResource(R.dimen.widget_min_height))
                        .shadow(8.dp),
                    onClick = onSignIn,
                    content = { Text(text = stringResource(R.string.sign_in)) }
                )
            }
        }
    }
}

// region [Previews]

@Preview
@Composable
fun HelloThereViewDayCollapsedPreview() {
    // Previews pass only the style, so both click callbacks keep their empty defaults.
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.COLLAPSED
            )
        }
    )
}

@Preview
@Composable
fun HelloThereViewDayMediumPreview() {
    // MEDIUM in day mode: the image gets its padding_large top inset, and there is no drag
    // indicator.
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.MEDIUM
            )
        }
    )
}

@Preview
@Composable
fun HelloThereViewDayExpandedPreview() {
    // EXPANDED in day mode shows the drag indicator and the rounded top corners.
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.EXPANDED
            )
        }
    )
}

/**
 * uiMode = UI_MODE_NIGHT_YES renders the same layout with AppTheme's night colors, which also
 * affects the onSurface-tinted indicator.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HelloThereViewNightCollapsedPreview() {
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.COLLAPSED
            )
        }
    )
}

/**
 * MEDIUM in night mode, to compare against the day preview.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HelloThereViewNightMediumPreview() {
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.MEDIUM
            )
        }
    )
}

/**
 * EXPANDED in night mode, the only night preview that shows the indicator tint.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun HelloThereViewNightExpandedPreview() {
    AppTheme(
        content = {
            HelloThereView(
                modifier = Modifier,
                style = HelloThereViewStyle.EXPANDED
            )
        }
    )
}

// endregion
