/*
 * Draws the sign-up and sign-in prompt as a surface whose decoration depends on a WindowSize
 * value. EXPANDED gets rounded top corners, a small drag handle and the large illustration. MEDIUM
 * gets the illustration with extra top padding. COLLAPSED replaces the illustration with a spacer.
 * The title and description follow, then two equal-width buttons that invoke the caller's
 * callbacks. Every spacing value comes from dimension resources except the 8 dp corner radius and
 * shadows.
 */
package app.auth3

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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import app.theme.AppTextStyles
import theme.BrandColor

/**
 * Both callbacks default to no-ops, so a caller that omits one gets a button that does nothing.
 * windowSize has no default and must always be supplied.
 */
@Composable
fun UnauthorizedScreen(
    modifier: Modifier = Modifier,
    onSignUp: () -> Unit = {},
    onSignIn: () -> Unit = {},
    windowSize: WindowSize
) {
    // Only EXPANDED clips the top corners to an 8 dp radius; MEDIUM and COLLAPSED keep square
    // corners. The caller's modifier is applied first, ahead of fillMaxWidth and
    // wrapContentHeight.
    val modifierWithPadding =
        if (windowSize == WindowSize.EXPANDED) modifier.fillMaxWidth().wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        else modifier.fillMaxWidth().wrapContentHeight()
    // Padding is non-zero only for EXPANDED, the only size that draws the handle. For MEDIUM, for
    // example, both top and bottom resolve to 0 dp.
    val iconPadding = PaddingValues(
        top = if (windowSize == WindowSize.EXPANDED) dimensionResource(R.dimen.padding_compact) else 0.dp,
        bottom = if (windowSize == WindowSize.EXPANDED) dimensionResource(R.dimen.padding_large) else 0.dp,
    )
    // Only MEDIUM gets top padding on the illustration. EXPANDED resolves to 0 dp, and COLLAPSED
    // draws no illustration.
    val imagePadding = PaddingValues(
        top = if (windowSize == WindowSize.MEDIUM) dimensionResource(R.dimen.padding_large) else 0.dp,
        bottom = 0.dp
    )
    val buttonsPadding = PaddingValues(
        start = dimensionResource(R.dimen.padding_normal),
        top = dimensionResource(R.dimen.padding_compact),
        end = dimensionResource(R.dimen.padding_normal),
        bottom = dimensionResource(R.dimen.padding_xlarge)
    )
    Surface(modifier = modifierWithPadding) {
        // spacedBy puts a padding_compact gap between every pair of children, so the explicit
        // Spacers below add to that gap rather than replace it.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_compact)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (windowSize == WindowSize.EXPANDED) {
                // The tint is onSurface at 70% alpha, so the handle follows the theme's surface
                // colors.
                Icon(
                    painter = painterResource(R.drawable.ic_drag_indicator),
                    contentDescription = null,
                    modifier = Modifier.padding(iconPadding),
                    tint = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
                )
            }

            // EXPANDED and MEDIUM both show the large image. For COLLAPSED, a padding_xlarge
            // spacer keeps a gap above the title instead.
            if (windowSize != WindowSize.COLLAPSED) {
                Image(
                    painter = painterResource(R.drawable.ic_drag_indicator_large),
                    contentDescription = null,
                    modifier = Modifier.padding(imagePadding)
                )
            } else {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xlarge)))
            }

            Text(text = stringResource(R.string.unauthorized_stub_title), style = AppTextStyles.title)
            Text(
                text = stringResource(R.string.unauthorized_stub_description),
                style = AppTextStyles.description
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xlarge)))
            // Both buttons carry weight 1f, so they split the width left after the row's start and
            // end padding and the padding_normal gap equally.
            Row(
                modifier = Modifier.padding(buttonsPadding),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_normal)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The sign-up button uses BrandColor with white content, while the sign-in button
                // keeps the theme's default button colors. Both share the minimum widget height
                // and an 8 dp shadow.
                Button(
                    onClick = onSignUp,
                    modifier = Modifier
                        .weight(1f)
                        .height(dimensionResource(R.dimen.widget_min_height))
                        .shadow(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = BrandColor,
                        contentColor = Color.White
                    )
                ) {
                    Text(text = stringResource(R.string.sign_up))
                }
                Button(
                    onClick = onSignIn,
                    modifier = Modifier
                        .weight(1f)
                        .height(dimensionResource(R.dimen.widget_min_height))
                        .shadow(8.dp)
                ) {
                    Text(text = stringResource(R.string.sign_in))
                }
            }
        }
    }
}
