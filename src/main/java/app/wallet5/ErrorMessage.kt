/*
 * Draws a tappable, pill-shaped error chip. It is a Surface clipped to CircleShape, holding a row
 * with an exclamation icon followed by message text loaded from a string resource. The caller
 * supplies the message resource and the click handler. The caller's modifier comes first in the
 * chain, so its size and padding apply before the clip and the click handling.
 */
package app.wallet5

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdatec.android.R
import androidx.compose.ui.Alignment
import app.theme.AppTextStyles
import androidx.compose.material.Colors
import p0.e0_2
import p0.b
import androidx.compose.foundation.shape.CircleShape

@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    @StringRes
    messageId: Int,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick),
        color = i1.d0_2((e0_2.a_6.current as Colors).b()),
        content = {
            Row(
                modifier = androidx.compose.foundation.layout.e_2.g(
                    Modifier,
                    1f,
                    1f,
                    8f,
                    1f
                ),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_error_exclamation),
                    contentDescription = null,
                    modifier = androidx.compose.foundation.layout.f_2.i(
                        Modifier,
                        16f,
                        16f
                    ),
                    tint = i1.d0_2(i1.d0_2.c),
                )

                Text(
                    text = stringResource(id = messageId),
                    style = AppTextStyles.chipLabel,
                )
            }
        },
    )
}
