package alerts.screen

import androidx.compose.runtime.Composable

/**
 * Holds empty composable slots shared by the alert screens.
 */
object PlaceholderComposables {

    // Draws nothing; used as the divider of the item tab row.
    val placeholder: @Composable () -> Unit = {}
}
