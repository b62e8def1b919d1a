/*
 * Builds a full-screen start page in Jetpack Compose: a centered logo at the top, a sign-in text
 * button in the top-right corner, and a full-width sign-up button at the bottom with a full-width
 * try-demo text button stacked directly above it, all drawn over a green radial glow. Each button
 * only invokes the matching callback from the caller. The callbacks default to empty lambdas, so
 * the three previews at the end can render the screen under AppTheme without wiring anything.
 */
package com.evdatec.android.v2.startscreen.ui

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF0CC466

/**
 * Sizes are read from dimension resources on each composition and applied as padding after
 * constrainAs, so they inset each widget within the bounds the constraints give it.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun StartScreenView(
    modifier: Modifier = Modifier,
    onSignIn: () -> Unit = {},
    onSighUp: () -> Unit = {},
    onTryDemo: () -> Unit = {}
) {
    val logoPaddings = PaddingValues(top = dimensionResource(id = R.dimen.margin_huge))
    val minHeight = dimensionResource(id = R.dimen.widget_min_height)
    // Only top and end are padded, which keeps the sign-in button inset from the top-right corner
    // it is constrained to.
    val signInButtonPaddings = PaddingValues(
        top = dimensionResource(id = R.dimen.padding_large),
        end = dimensionResource(id = R.dimen.padding_large)
    )
    // The small top padding spaces sign-up from the try-demo button above it, and the large bottom
    // padding keeps it off the screen's lower edge.
    val singUpButtonPaddings = PaddingValues(
        start = dimensionResource(id = R.dimen.padding_normal),
        top = dimensionResource(id = R.dimen.padding_small),
        end = dimensionResource(id = R.dimen.padding_normal),
        bottom = dimensionResource(id = R.dimen.padding_large)
    )
    val tryDemoButtonPaddings = PaddingValues(
        start = dimensionResource(id = R.dimen.padding_normal),
        end = dimensionResource(id = R.dimen.padding_normal)
    )

    Surface(
        modifier = modifier.fillMaxSize(),
    ) {
        // drawBehind paints the gradient before the Box's children, so the logo and buttons always
        // draw on top of the glow.
        Box(modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Green glow from beyond the lower right corner
                val radialGradient = Brush.radialGradient(
                    colors = listOf(
                        Color.xFF0CC466,
                        Color.xFF0CC466,
                        Color.Transparent
                    ),
                    center = Offset(
                        x = size.width * 1.2f,
                        y = size.height * 0.8f
                    ),
                    radius = size.width * 1.5f
                )

                drawRect(brush = radialGradient)
            }) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Destructuring binds references by position, so reordering these names changes
                // which widget each one refers to.
                val (logo, signInButton, tryDemoButton, signUpButton) = createRefs()

                Image(
                    painter = painterResource(id = R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(logo) {
                            // Linking both start and end to the parent centers the logo
                            // horizontally.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(logoPaddings)
                )

                TextButton(
                    onClick = onSignIn,
                    modifier = Modifier
                        .constrainAs(signInButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(signInButtonPaddings)
                        .heightIn(min = minHeight)
                ) {
                    Text(text = stringResource(id = R.string.sign_in))
                }

                TextButton(
                    onClick = onTryDemo,
                    modifier = Modifier
                        .constrainAs(tryDemoButton) {
                            // Try-demo hangs off sign-up's top edge, so any change in sign-up's
                            // height or padding moves try-demo with it.
                            bottom.linkTo(signUpButton.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(tryDemoButtonPaddings)
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                ) {
                    Text(text = stringResource(id = R.string.try_demo))
                }

                Button(
                    onClick = onSighUp,
                    modifier = Modifier
                        .constrainAs(signUpButton) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(singUpButtonPaddings)
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                ) {
                    Text(text = stringResource(id = R.string.sign_up))
                }
            }
        }
    }
}

/**
 * Renders a 683 dp tall Pixel screen with the Russian locale, so the Russian string resources are
 * shown.
 */
@Preview(
    device = Devices.PIXEL,
    uiMode = UI_MODE_TYPE_NORMAL,
    heightDp = 683,
    locale = "ru",
)
@Composable
fun StartScreenViewDayPreview() {
    AppTheme {
        StartScreenView()
    }
}

@Preview(
    device = Devices.PIXEL,
    uiMode = UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES,
    heightDp = 683,
    locale = "ru",
)
@Composable
fun StartScreenViewNightPreview() {
    AppTheme {
        StartScreenView()
    }
}

/**
 * This is a wide 1280x800 dp landscape spec. Because the gradient's center and radius scale with
 * width, the glow reaches much farther across the screen here.
 */
@Preview(
    device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240",
    locale = "ru",
    uiMode = UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES
)
@Composable
fun StartScreenViewTabletNightPreview() {
    AppTheme {
        StartScreenView()
    }
}
