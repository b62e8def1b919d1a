/*
 * Draws a full-width, flat, rounded button whose label is either a literal string or a string
 * resource, with a leading circle image when enabled. The enabled flag is not passed to Button, so
 * it only changes the look (background color and the circle image), and clicks are forwarded to
 * onClicked in either state. weightedRow places several of these side by side and marks the
 * selected one as enabled.
 */
package app.ui.weightedrow

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R

object IconLabelButton {

    @Composable
    fun render(
        modifier: Modifier = Modifier,
        text: String = "",
        // String resource shown instead of [text] when not -1
        @StringRes
        icon: Int = -1,
        enabled: Boolean,
        onClicked: () -> Unit,
    ) {

        // Enabled buttons get a fixed color in dark theme and white otherwise; disabled ones are
        // transparent, so whatever surface lies behind the button shows through.
        val containerColor = if (enabled) {
            if (isSystemInDarkTheme()) Color(0x4D79787E) else Color.White
        } else {
            Color.Transparent
        }

        // The second color given to buttonColors is the content color, so the label uses the
        // theme's secondary color; zero elevation keeps the button flat on its parent.
        Button(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            colors = ButtonDefaults.buttonColors(containerColor, MaterialTheme.colors.secondary),
            elevation = ButtonDefaults.elevation(0.dp),
            shape = RoundedCornerShape(6.dp),
            onClick = { onClicked.invoke() },
            content = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The circle image and its 4dp gap appear only in the enabled state.
                    if (enabled) {
                        Image(
                            painter = painterResource(R.drawable.ic_circle),
                            contentDescription = null,
                        )

                        Spacer(Modifier.width(4.dp))
                    }

                    // -1 means no resource is set; any other value is resolved with stringResource
                    // and text is ignored.
                    if (icon != -1) {
                        Text(
                            text = stringResource(icon),
                            fontSize = 12.sp,
                        )
                    } else {
                        Text(
                            text = text,
                            fontSize = 12.sp,
                        )
                    }
                }
            },
        )
    }
}
