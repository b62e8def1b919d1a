package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The pulsing placeholder box (app.dashboard.ui.AnimatedColorBox) under the parameter names the news
 * feed passes: the corner radius in whole dp and the tween's duration and start delay.
 */
@Composable
fun AnimatedColorBox(modifier: Modifier = Modifier, cornerRadius: Int, tweenDuration: Int, tweenStartDelay: Int = 0) =
    app.dashboard.ui.AnimatedColorBox(modifier, cornerRadius.toFloat(), tweenDuration, tweenStartDelay)
