/*
 * Draws a small pill-shaped, clickable badge with an error icon followed by a localized message.
 * Two previews render the same badge inside AppTheme, once in the default locale and once in
 * Russian. The caller supplies only the string resource and the click handler; the fill is the
 * theme's error color.
 */
package com.evdatec.android.v2.delisting

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdatec.android.R
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.delistingViewFontStyle

@Composable
fun DelistingView(modifier: Modifier = Modifier, @StringRes messageResId: Int, onClick: () -> Unit) {
    // Clipping before clickable makes the ripple and touch area follow the circular shape rather
    // than the bounding rectangle; the caller's modifier is applied first, so it sits outside the
    // clip.
    Surface(
        modifier
            .clip(CircleShape)
            .clickable(onClick = onClick),
        color = MaterialTheme.colors.error
    ) {
        // The 1dp start padding keeps the icon close to the rounded left edge, while the 8dp end
        // padding leaves room after the text; spacedBy puts 2dp between icon and text.
        Row(
            modifier = Modifier.padding(start = 1.dp, top = 1.dp, bottom = 1.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_error_exclamation),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
            // The messageResId must name an existing string resource, or the resource lookup fails
            // at composition.
            Text(text = stringResource(messageResId), style = delistingViewFontStyle)
        }
    }
}

@Preview(backgroundColor = 0xfff2f3f7)
@Composable
fun DelistingViewPreviewEn() {
    AppTheme {
        DelistingView(
            messageResId = R.string.component_delist_view_message_text, onClick = {}
        )
    }
}

/**
 * This uses the same call as the default preview, but locale "ru" resolves the message from
 * Russian resources.
 */
@Preview(locale = "ru", backgroundColor = 0xfff2f3f7)
@Composable
fun DelistingViewPreviewRu() {
    AppTheme {
        DelistingView(
            messageResId = R.string.component_delist_view_message_text, onClick = {}
        )
    }
}
