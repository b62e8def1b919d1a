/*
 * Renders a welcome-bonus explanation panel: a drag-handle icon, a bold title, a description whose
 * trailing link text calls back to the caller when tapped, and a full-width button that calls back
 * to close. The composable holds no state of its own beyond a remembered click handler, so the
 * caller owns both reactions through the onLinkTapped and onClose lambdas. Two previews render the
 * same panel under the light and dark AppTheme with no-op callbacks.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.about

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
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A2DC
import com.evdatec.android.v2.theme.gilroyFamily

/**
 * The caller's modifier starts the chain, so anything it adds, such as outer padding, is applied
 * before the fixed width, height and clip modifiers below.
 */
@Composable
fun DashboardWelcomeBonusAboutView(
    modifier: Modifier = Modifier,
    onLinkTapped: () -> Unit,
    onClose: () -> Unit,
) {
    // Only the two top corners are rounded by 8dp through the clip; the bottom corners stay
    // square.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                )
            ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription leaves this icon without an accessibility label; its tint
            // is onSurface at 70% opacity.
            Icon(
                painter = painterResource(id = R.drawable.ic_drag_indicator),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp),
                tint = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
            )
            // spacedBy inserts 14dp between every child, so the 8dp Spacer further down sits
            // between two such gaps, putting 14 + 8 + 14 = 36dp between the description and the
            // button.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 20.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.dashboard_reward_welcome_bonus),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gilroyFamily,
                )
                // Builds a string with link [link text]
                val descriptionText = buildAnnotatedString {
                    append(stringResource(id = R.string.dashboard_bonus_about))
                    // The plain space is appended before any style or annotation is pushed, so it
                    // keeps the default look and cannot trigger the link.
                    append(" ")
                    // This style is never popped, so it colours everything appended after it,
                    // which here is only the link text.
                    pushStyle(SpanStyle(color = Color.xFF19A2DC))
                    // Pushed after the space, the annotation covers just the link text; for a
                    // description of 10 characters, offsets 0 to 10 return no annotation and
                    // offsets from 11 onward do.
                    pushStringAnnotation("URL", "URL")
                    append(stringResource(id = R.string.dashboard_bonus_about_link))
                }

                // Text style for description
                val descriptionStyle = TextStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = gilroyFamily,
                )

                // Invokes onLinkTapped when the tapped offset falls on an annotated span
                val clickableTextOnClick = remember(key1 = descriptionText, key2 = onLinkTapped) {
                    { offset: Int ->
                        if (descriptionText
                                .getStringAnnotations(offset, offset)
                                .firstOrNull() != null
                        ) {
                            // The tag of the found annotation is not checked, so any annotation at
                            // the tapped offset opens the link.
                            onLinkTapped()
                        }
                    }
                }

                // ClickableText passes the character offset under the tap to onClick, which is how
                // the handler above decides whether the link was hit.
                ClickableText(
                    text = descriptionText,
                    style = descriptionStyle,
                    onClick = clickableTextOnClick,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // onClose is wired straight to the button; buttonColors replaces the outlined
                // defaults with a secondary background and onSurface content.
                OutlinedButton(
                    onClick = onClose,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .shadow(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.secondary,
                        contentColor = MaterialTheme.colors.onSurface,
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.dashboard_bonus_about_claim),
                        fontFamily = gilroyFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the panel under the light theme.
 */
@Preview
@Composable
private fun PreviewLightTheme() {
    AppTheme(darkTheme = false) {
        DashboardWelcomeBonusAboutView(
            onLinkTapped = {
                // do-nothing
            },
            onClose = {
                // do-nothing
            }
        )
    }
}

/**
 * Same panel under the dark theme, so both colour sets can be checked side by side.
 */
@Preview
@Composable
private fun PreviewDarkTheme() {
    AppTheme(darkTheme = true) {
        DashboardWelcomeBonusAboutView(
            onLinkTapped = {
                // do-nothing
            },
            onClose = {
                // do-nothing
            }
        )
    }
}
