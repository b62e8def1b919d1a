/*
 * Builds the reward dashboard header inside a ConstraintLayoutScope supplied by the caller. The
 * header holds four decorative coin images, a welcome title with a highlighted amount, a time-left
 * panel and a row of two buttons. A composable lambda is returned, and each time it runs the scope
 * is reset and seven references are created again. Placement is chained through those references:
 * the title uses a shared constraint object, the coins and the panel are placed against the title,
 * and the button row is placed against the panel. zIndex decides overlap: the third coin (3) draws
 * above the title (2), and the panel and buttons (4) draw above everything else.
 */
package app.dashboard.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evdatec.android.R
import com.evdatec.android.ui.theme.accentColor
import com.evdatec.android.ui.theme.gilroyFontFamily

/**
 * The returned lambda must run inside the ConstraintLayout that owns scope, since it creates and
 * constrains that scope's references.
 */
fun DashboardHeaderContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSignInClick: () -> Unit,
): @Composable () -> Unit = {
    scope.reset()
    val (firstCoin, secondCoin, thirdCoin, fourthCoin, title, countdown, buttons) = scope.createRefs()
    with(scope) {
        // largeSize also sets the height of both buttons below, so the first coin and the buttons
        // share the same 60 dp.
        val largeSize = 60.dp
        // Each constraint object is remembered with the reference it depends on as the key. The
        // same instance is then reused across recompositions until that reference changes.
        Image(
            painter = painterResource(R.drawable.dashboard_coin_1),
            contentDescription = "",
            modifier =
                Modifier
                    .constrainAs(firstCoin, remember(title) { FirstCoinConstraints(title) })
                    .size(largeSize)
                    .zIndex(1f),
        )
        // smallSize is shared by the second and fourth coins.
        val smallSize = 45.dp
        Image(
            painter = painterResource(R.drawable.dashboard_coin_2),
            contentDescription = "",
            modifier =
                Modifier
                    .constrainAs(secondCoin, remember(countdown, title) { SecondCoinConstraints(countdown, title) })
                    .size(smallSize)
                    .zIndex(1f),
        )
        // zIndex 3 lets this coin overlap the title at 2, while it stays under the panel and
        // buttons at 4.
        Image(
            painter = painterResource(R.drawable.dashboard_coin_3),
            contentDescription = "",
            modifier =
                Modifier
                    .constrainAs(thirdCoin, remember(title) { ThirdCoinConstraints(title) })
                    .size(50.dp)
                    .zIndex(3f),
        )
        Image(
            painter = painterResource(R.drawable.dashboard_coin_4),
            contentDescription = "",
            modifier =
                Modifier
                    .constrainAs(fourthCoin, remember(title) { FourthCoinConstraints(title) })
                    .size(smallSize)
                    .zIndex(1f),
        )

        // The welcome title with the reward amount highlighted
        val titleText =
            buildAnnotatedString {
                // The base span makes all the text white, and the later addStyle overrides only
                // the amount's range.
                pushStyle(SpanStyle(color = Color.White))
                // The amount is inserted into the resource template with String.format. The
                // backslash keeps Kotlin from reading $100 as a string template.
                val text = String.format(stringResource(R.string.dashboard_welcome_title), "\$100")
                // The highlight range comes from searching the formatted text, so it follows
                // wherever the template puts the placeholder. For example, "Get $100 now" gives
                // start 4, and the yellow range becomes 4 until 8, since "$100" is four characters
                // long.
                val start = text.indexOf("\$100")
                append(text)
                addStyle(SpanStyle(color = Color(0xFFFFDE44)), start, start + 4)
            }
        // TitleConstraints is a shared object, so it is passed directly rather than built and
        // remembered per reference like the coin constraints.
        Text(
            text = titleText,
            modifier =
                Modifier
                    .zIndex(2f)
                    .constrainAs(title, TitleConstraints),
            style =
                TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gilroyFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 37.sp,
                ),
        )

        // The panel's constraints depend only on the title reference, and zIndex 4 keeps it above
        // the coins and the title.
        TimeLeftPanel(
            modifier =
                Modifier
                    .zIndex(4f)
                    .constrainAs(countdown, remember(title) { CountdownConstraints(title) }),
        )

        // The row is constrained against the panel, and padding_normal sets the gap between its
        // two buttons.
        Row(
            modifier =
                Modifier
                    .zIndex(4f)
                    .constrainAs(buttons, remember(countdown) { ButtonsConstraints(countdown) }),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_normal)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val buttonTextStyle =
                TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = gilroyFontFamily,
                    textAlign = TextAlign.Center,
                )
            val cornerRadius = 2.dp
            // Both buttons take weight 1, so they split the row width equally after the spacing.
            // Each shares the 2 dp corner radius and the 60 dp height.
            Button(
                onClick = onPrimaryClick,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(cornerRadius))
                        .weight(1f)
                        .height(largeSize),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = accentColor,
                        contentColor = Color.White,
                    ),
                content = PrimaryButtonContent(buttonTextStyle),
            )
            // The sign-in button reverses the primary colours, white background with black text,
            // but uses the same text style.
            Button(
                onClick = onSignInClick,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(cornerRadius))
                        .weight(1f)
                        .height(largeSize),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Black,
                    ),
                content = SignInButtonContent(buttonTextStyle),
            )
        }
    }
}
