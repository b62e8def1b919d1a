/*
 * Icon button that calls onBack when clicked, using the shared arrow icon lambda as its content.
 */
package app.alerts

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class BackButton(private val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onBack,
            content = AlertComposables.arrowIcon as @Composable () -> Unit
        )
    }
}
