/*
 * Shows a title line above a message block, stacked in a column inside a Surface, with both texts
 * styled from the app's theme module and colored with the surrounding Material theme's
 * onBackground color. The preview wraps it in AppTheme with sample multi-line text.
 */
package com.evdatec.android.v2.aboutusscreen.ui.aboutscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.aboutElementTitleTextStyle
import com.evdatec.android.v2.theme.aboutTextElementTextStyle

/**
 * Only the outer Surface takes the caller's modifier, so size and padding set by callers act on
 * the whole block; the column and both texts just wrap their content.
 */
@Composable
fun AboutTextElementView(
    modifier: Modifier = Modifier,
    titleText: String,
    messageText: String
) {
    Surface(modifier = modifier) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                modifier = Modifier.wrapContentSize(),
                style = aboutElementTitleTextStyle,
                color = MaterialTheme.colors.onBackground
            )
            Text(
                text = messageText,
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colors.onBackground,
                style = aboutTextElementTextStyle
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun AboutTextElementViewPreview() {
    // AppTheme supplies the app's colors, so the preview matches the real screen rather than
    // Material defaults.
    AppTheme {
        AboutTextElementView(
            titleText = "Evdatec has been developed by a small but dedicated team: ",
            messageText = "\u2022 The founder has been a trader, enthusiast, entrepreneur, investor, and full-stack IT-engineer with over twelve years of experience\n" +
                    "\u2022 He and his friend have been installing a bunch of bitcoin mining farms \n" +
                    "And that's not all..."
        )
    }
}
