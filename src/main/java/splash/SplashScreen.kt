/*
 * Shows a full-screen, slightly translucent overlay with the app logo spinning endlessly at its
 * centre. The rotation angle comes from an infinite transition that runs from 0 to 360 degrees in
 * 700 ms with linear easing, then restarts. The angle is read as state, so each frame's change
 * updates the image's graphics layer.
 */
package splash

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

@Composable
fun SplashScreen(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition()
    // A 360-degree turn every 700 ms is about 514 degrees per second; Restart jumps from 360 back
    // to 0, which looks identical, so the spin appears seamless.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(700, easing = LinearEasing),
            RepeatMode.Restart
        )

    )

    // The background at 90% alpha lets the content underneath show faintly through the overlay.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.background.copy(alpha = .9f)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A rotated graphics layer is applied only when the angle is non-zero; at exactly 0
            // the image uses a plain Modifier.
            Image(
                painter = painterResource(id = R.drawable.ic_logo),
                contentDescription = null,
                modifier = if (rotation != 0f)
                    Modifier.graphicsLayer(rotationZ = rotation)
                else
                    Modifier
            )
        }
    }
}
