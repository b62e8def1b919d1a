/*
 * Draws a rounded box whose fill fades endlessly between 10% and 25% opacity of the theme's
 * onSurface colour; the box's own size comes from the caller's modifier.
 */
package app.dashboard.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedColorBox(
    modifier: Modifier = Modifier,
    size: Float,
    durationMillis: Int = 500,
    delayMillis: Int = 0
) {
    // The transition is remembered across recompositions, so the pulse keeps running instead of
    // restarting each time this composes.
    val transition = rememberInfiniteTransition()

    // Two translucent tints of the same theme colour, faded back and forth
    val startColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
    val endColor = MaterialTheme.colors.onSurface.copy(alpha = 0.25f)

    // With RepeatMode.Reverse the alpha runs from 0.1 up to 0.25 and back down; at the default 500
    // ms each leg takes 500 ms, so one full pulse takes about 1000 ms before delayMillis is
    // counted.
    val color by transition.animateColor(
        initialValue = startColor,
        targetValue = endColor,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ColorAnimation"
    )

    // size sets only the corner radius, e.g. 8f gives 8.dp corners; clip comes before background
    // so the fill is rounded too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(size.dp))
            .background(color)
    )
}
