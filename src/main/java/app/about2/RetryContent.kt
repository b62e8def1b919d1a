/*
 * Shows AboutComposables.backIcon in an IconButton that calls the supplied onClick when tapped.
 */
package app.about2

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

internal class RetryContent(private val onClick: () -> Unit) {
    @Composable
    fun Content() {
        IconButton(
            onClick = onClick,
            content = AboutComposables.backIcon as @Composable () -> Unit
        )
    }
}
