/*
 * Draws a welcome-bonus panel with rounded top corners: a handle icon, a bold title, a line of
 * text whose trailing link part is tappable, and a full-width deposit button. The composable holds
 * no state and only forwards taps through its callbacks: onAboutClick for the link and
 * onDepositClick for the button.
 */
package dashboard.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import theme.Green
import theme.MainFontFamily

@Composable
fun showWelcomeBonus(
    modifier: Modifier = Modifier,
    onAboutClick: () -> Unit,
    onDepositClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so its constraints apply before full width,
    // content height and the clip are added; only the top corners are rounded.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative handle with a null content description, so accessibility services skip
            // it.
            Icon(
                painter = painterResource(id = R.drawable.ic_drag_indicator),
                contentDescription = null,
                modifier = Modifier.padding(10.dp),
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
            )

            // The 14 dp spacing goes between every child, so the 10 dp Spacer below adds to it: 14
            // + 10 + 14 gives 38 dp between the text and the button.
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                Text(
                    stringResource(R.string.dashboard_reward_welcomeBonus),
                    fontFamily = MainFontFamily,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colors.onSurface
                )

                // Rebuilt on each recomposition; the click handler below queries this same
                // instance, so annotation offsets match the displayed text.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(id = R.string.dashboard_bonus_about))
                    append(" ")
                    // Neither the style nor the annotation is popped, so both run to the end of
                    // the string and cover exactly the link text, not the space before it.
                    pushStyle(SpanStyle(color = Green))
                    pushStringAnnotation("URL", annotation = "")
                    append(stringResource(id = R.string.dashboard_bonus_about_link))
                }

                // The handler gets the tapped character offset, and a query from that offset to
                // itself finds annotations covering it. Example: with a 20-character about text,
                // taps on offsets 0 to 20 (the text and the space) do nothing, while offsets from
                // 21 on call onAboutClick.
                ClickableText(
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.colors.onSurface,
                        fontFamily = MainFontFamily
                    ),
                    text = annotatedString,
                    onClick = {
                        // Execute only if user clicks on the link part
                        annotatedString.getStringAnnotations(tag = "URL", start = it, end = it)
                            .firstOrNull()?.let { onAboutClick() }
                    }
                )

                Spacer(modifier = Modifier.height(10.dp))

                TextButton(
                    onClick = onDepositClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .shadow(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        contentColor = MaterialTheme.colors.onSurface,
                        backgroundColor = MaterialTheme.colors.primary
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.dashboard_bonus_depositNow)
                    )
                }
            }
        }
    }
}
