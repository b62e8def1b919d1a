/*
 * Builds the type-selection sheet for a fragment, preselecting the fragment's argument type and
 * routing back and select events to that fragment.
 */
package app.pricealerts.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AlertTypeSheetContent(fragment: PriceAlertTypeFragment) {
    PriceAlertTypeSheet(
        Modifier.fillMaxSize(),
        NavigateBackAction(fragment),
        fragment.selectedAlertType,
        SelectAlertTypeResult(fragment)
    )
}
