/*
 * Draws a prompt as a sheet pinned to the bottom of a dimmed full-screen backdrop, showing a bell
 * image, a title, a message quoting the given amount, and two buttons. The composable keeps no
 * state of its own: each user action is passed straight out through one of three callbacks
 * (approve, cancel, or collapse when the backdrop is tapped), and the caller decides what follows.
 * The preview renders it inside AppTheme with a small sample amount.
 */
package com.evdatec.android.v2.notificationwarning.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.notificationMessageTextStyle
import com.evdatec.android.v2.theme.topBarTitleTextStyle
import java.math.BigDecimal

/**
 * The opt-in is needed because the Material Surface overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationWarningView(
    modifier: Modifier = Modifier,
    value: BigDecimal,
    actionApprove: () -> Unit,
    actionCancel: () -> Unit,
    collapseRequested: () -> Unit,
) {
    // The outer surface fills the screen, so a tap on the dimmed area calls collapseRequested.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.Black.copy(alpha = 0.5f), //Semi-transparent backdrop
        onClick = collapseRequested,
    ) {
        Column(
        ) {
            // The weighted spacer takes all the height left over, which pushes the sheet down
            // against the bottom edge.
            Spacer(modifier = Modifier.weight(1.0f))
            // Only the top corners are rounded, so the sheet meets the bottom of the screen with
            // square corners.
            Surface(modifier = modifier.clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp, bottomStart = 0.dp, bottomEnd = 0.dp))) {
                Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null contentDescription marks this handle as decorative, so accessibility
                    // services skip it.
                    Image(painter = painterResource(id = R.drawable.ic_drag_indicator),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 10.dp)
                    )
                    // Padding is applied after size, so it eats into the fixed box: the bell is
                    // fitted into 92 by 105 dp (138 minus 33) and keeps its aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.ic_notification_bell),
                        contentDescription = null,
                        modifier = Modifier.size(width = 92.dp, height = 138.dp).padding(top= 33.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u043f\u0443\u0448\u0438",
                        modifier = Modifier.padding(top = 20.dp),
                        style = topBarTitleTextStyle
                    )
                    // toPlainString avoids exponent notation: BigDecimal("0.0000001").toString()
                    // gives "1E-7", while toPlainString gives "0.0000001".
                    Text(
                        text = "Your withdrawal request of " + value.toPlainString() + " BTC successfully processed",
                        modifier = Modifier.padding(start = 25.dp, top = 10.dp, end = 25.dp),
                        style = notificationMessageTextStyle
                    )
                    // The primary, theme-coloured button calls actionApprove.
                    Button(
                        onClick = actionApprove,
                        modifier = Modifier.fillMaxWidth().padding(start = 25.dp, top = 30.dp, end = 25.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.next)
                        )
                    }
                    // Surface-coloured background and content make this secondary button blend
                    // into the sheet; its 25 dp bottom padding leaves space below the last
                    // control.
                    Button(
                        onClick = actionCancel,
                        modifier = Modifier.fillMaxWidth().padding(start = 25.dp, top = 12.dp, end = 25.dp, bottom = 25.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.surface,
                            contentColor = MaterialTheme.colors.onSurface
                        )
                    ) {
                        Text(
                            text = stringResource(id = R.string.cancel)
                        )
                    }
                }
            }
        }
    }

}


@Composable
@Preview(showBackground = true)
fun NotificationWarningViewPreview() {
    AppTheme {
        // The string ".001" parses to 0.001, so the preview message reads "of 0.001 BTC".
        NotificationWarningView(value = BigDecimal(".001"), actionApprove = {}, actionCancel = {}, collapseRequested = {})
    }
}
