/*
 * Wraps an IconButton showing BackIcon in an invokable object that forwards taps to onClick.
 */
package app.staking2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class ButtonContentLambda(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onClick,
            content = BackIcon
        )
    }
}
