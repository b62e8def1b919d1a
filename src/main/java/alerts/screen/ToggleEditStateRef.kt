package alerts.screen

import app.pricealerts.PriceAlertsViewModel

// Enters edit mode with an empty selection, or leaves it
internal fun ToggleEditStateRef(priceAlertsViewModel: PriceAlertsViewModel): () -> Unit = {
    val selectedIds = priceAlertsViewModel.selectedIds
    if (selectedIds.value == null) {
        // An empty set, unlike null, means editing with nothing chosen.
        selectedIds.value = emptySet()
    } else {
        // Null leaves edit mode and drops the selection.
        selectedIds.value = null
    }
}
