/*
 * Draws a full-width linear progress bar whose fill eases toward the given value instead of
 * jumping, using the material progress indicator's animation spec; both colors arrive as raw ULong
 * color values and are wrapped into Color.
 */
package app.orderbook.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AnimatedFloatValue(
  modifier: Modifier = Modifier,
  value: Float,
  color: ULong,
  trackColor: ULong
) {
  // When value changes mid-animation, the animation continues from its current position toward the
  // new target, so quick updates blend instead of snapping.
  val animatedValue by animateFloatAsState(
    targetValue = value,
    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
    label = "FloatAnimation",
  )

  LinearProgressIndicator(
    progress = animatedValue,
    modifier = modifier.fillMaxWidth(),
    color = Color(color),
    backgroundColor = Color(trackColor)
  )

}
