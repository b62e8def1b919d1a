/*
 * Shows a titled entry whose second line is tappable and passes a URL to a caller-supplied
 * callback. A Column stacks the title over the message text, 3dp apart and aligned to the start.
 * Tapping the message sends messageUrl, not the visible text, to urlPressed, with a colored ripple
 * as feedback. A preview renders it inside AppTheme with sample text and a callback that does
 * nothing.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.aboutElementTitleTextStyle
import com.evdatec.android.v2.theme.getAboutUrlElementTextStyle
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF19A1DC

/**
 * The view never opens the link itself; what happens on a tap is left entirely to urlPressed.
 */
@Composable
fun AboutUrlElementView(
    modifier: Modifier = Modifier,
    titleText: String,
    messageText: String,
    messageUrl: String,
    urlPressed: (url: String) -> Unit,
) {
    Surface(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title takes its color from MaterialTheme.colors.onBackground, so it follows the
            // active theme.
            Text(
                modifier = Modifier.wrapContentSize(),
                text = titleText,
                style = aboutElementTitleTextStyle,
                color = MaterialTheme.colors.onBackground
            )
            // The remembered source keeps the same interaction state across recompositions, and
            // the clickable below reports its presses to it.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Only this message line is clickable. The text shown can differ from the URL it
            // sends.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            color = Color.xFF19A1DC
                        ),
                        onClick = {
                            urlPressed(messageUrl)
                        }
                    ),
                text = messageText,
                style = getAboutUrlElementTextStyle(),
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun AboutUrlElementViewPreview() {
    // The MaterialTheme colors read by the view come from this wrapper.
    AppTheme {
        // The empty callback means a tap in the preview shows only the ripple.
        AboutUrlElementView(
            titleText = "No appropriate workspace was created",
            messageText = "Allow the plugin to create workspace which appropriates the current Unity project. Then open this file again.",
            messageUrl = "https://site.example",
            urlPressed = {

            }
        )
    }
}
