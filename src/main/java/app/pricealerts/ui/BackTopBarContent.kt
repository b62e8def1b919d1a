/*
 * Top-bar back button showing the shared left-arrow icon that calls onBack when tapped.
 */
package app.pricealerts.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackTopBarContent(onBack: () -> Unit) {
    IconButton(onClick = onBack, content = PriceAlertComposables.backButtonIcon)
}
