/*
 * Draws an empty rounded box whose fill pulses endlessly between two translucent shades of the
 * theme's onSecondary color. The caller gives it size and placement through the modifier, while
 * duration and delay time each pass of the pulse.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evdatec.android.v2.theme.AppTheme

@Composable
fun PlaceholderView(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    duration: Int = 500,
    delay: Int = 0
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Each pass waits delay ms, then fades from 10% to 25% alpha over duration ms. Reverse plays
    // every other pass backwards, so with the defaults a full light-dark-light cycle takes 1000
    // ms.
    val color by infiniteTransition.animateColor(
        initialValue = MaterialTheme.colors.onSecondary.copy(alpha = 0.1f),
        targetValue = MaterialTheme.colors.onSecondary.copy(alpha = 0.25f),
        animationSpec = infiniteRepeatable(
            tween(duration, delay, easing = FastOutLinearInEasing),
            RepeatMode.Reverse
        )
    )
    // Clipping before background paints the fill only inside the rounded shape. The box has no
    // content, so its size comes only from the modifier.
    Box (
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = color)
    )
}

@Preview
@Composable
private fun PlaceholderViewPreview() {
    AppTheme {
        PlaceholderView(
            modifier = Modifier.size(64.dp),
            cornerRadius = 8.dp
        )
    }
}
