/*
 * Draws a welcome-bonus banner: a title of up to two lines with the bonus amount highlighted, four
 * decorative images, and sign-up and sign-in buttons. Everything sits in one ConstraintLayout. The
 * title is anchored to the parent, and every other child is placed relative to the title by the
 * constraint objects of this package, so moving or resizing the title moves everything else.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.evdatec.android.R
import com.evdatec.android.v2.theme.xFF7E2DFA

/**
 * Holds no state; button clicks go straight to the two callbacks, and modifier styles the outer
 * Surface, not the inner layout.
 */
@Composable
fun DashboardWelcomeUnauthorizedHeader(
    modifier: Modifier = Modifier,
    onSignIn: () -> Unit,
    onSignUp: () -> Unit
) {
    Surface(
        color = Color.xFF7E2DFA,
        modifier = modifier
    ) {

        // The padding lies outside the layout, so the parent anchors used by the constraints sit
        // 16dp in from the start, top and end, and 25dp from the bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 25.dp)
        ) {
            // The title reference is handed to all five other constraint objects, which makes the
            // title the anchor of the whole layout.
            val (timer, timerLabel, badge, coins, title, buttons) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.ic_welcome_timer),
                contentDescription = null,
                modifier = Modifier.constrainAs(timer, StartOfTitleConstraint(titleRef = title))
            )

            Image(
                painter = painterResource(id = R.drawable.ic_welcome_timer_label),
                contentDescription = null,
                modifier = Modifier.constrainAs(timerLabel, TimerConstraint(timerRef = timer, titleRef = title))
            )

            Image(
                painter = painterResource(id = R.drawable.ic_welcome_badge),
                contentDescription = null,
                modifier = Modifier.constrainAs(badge, TitleEndConstraint(titleRef = title))
            )

            Image(
                painter = painterResource(id = R.drawable.ic_welcome_coins),
                contentDescription = null,
                modifier = Modifier.constrainAs(coins, TitleBottomConstraint(titleRef = title))
            )

            // Capped at two 30sp lines with an ellipsis, which bounds the title's height and so
            // the vertical placement of the buttons below it.
            Text(
                text = makeText(),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 30.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .background(Color.Transparent)
                    .constrainAs(title, FillParentConstraint)
            )

            Row(modifier = Modifier.constrainAs(buttons, BelowTitleConstraint(titleRef = title))) {
                Button(onClick = onSignUp) {
                    Text(text = stringResource(id = R.string.dashboard_welcome_button_sign_up_title))
                }

                Button(onClick = onSignIn) {
                    Text(text = stringResource(id = R.string.dashboard_welcome_button_sign_in_title))
                }
            }
        }

    }

}

@Composable
private fun makeText(): AnnotatedString = buildAnnotatedString {
    pushStyle(SpanStyle(color = Color.White))
    val bet = "$100"
    val string = String.format(stringResource(id = R.string.dashboard_welcome_title), bet)
    // Example: for formatted text "Get $100 now", index is 4 and the yellow span covers 4 until 8;
    // only the first occurrence gets the highlight.
    val index = string.indexOf(bet)
    append(string)
    // Highlights the bonus amount inside the title
    addStyle(
        style = SpanStyle(color = Color(0xFFFFDE44)),
        start = index, end = index + bet.length
    )
}

@Preview
@Composable
private fun Preview() {
    DashboardWelcomeUnauthorizedHeader(modifier = Modifier.fillMaxWidth(), onSignIn = {}, onSignUp = {})
}
