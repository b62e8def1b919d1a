/*
 * Lays out the alert-type sheet as a scaffold. A flat top bar holds the shared title and a back
 * button that calls onBack. The body shows ChainSelectorContent with the current type and the
 * selection callback.
 */
package app.pricealerts.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import alerts.PriceAlert

@Composable
fun PriceAlertTypeSheet(modifier: Modifier, onBack: () -> Unit, alertType: PriceAlert.AlertType, onSelect: (PriceAlert.AlertType) -> Unit) {
    // The top bar uses onSurface as its background and surface as its content color, the reverse
    // of the usual pairing, and its zero elevation removes the shadow.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = PriceAlertComposables.topBarTitle,
                navigationIcon = { BackTopBarContent(onBack) },
                backgroundColor = MaterialTheme.colors.onSurface,
                contentColor = MaterialTheme.colors.surface,
                elevation = 0.dp
            )
        }
    ) { paddingValues ->
        Surface(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The scaffold's padding is applied to the surface first, so the selector starts below
            // the top bar; note the argument order is onSelect then alertType.
            ChainSelectorContent(onSelect, alertType)
        }
    }
}
