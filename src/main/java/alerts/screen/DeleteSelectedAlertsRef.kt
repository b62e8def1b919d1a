/*
 * Wraps the view model's delete-selected call as a click callback.
 */
package alerts.screen

import app.pricealerts.PriceAlertsViewModel

internal fun DeleteSelectedAlertsRef(priceAlertsViewModel: PriceAlertsViewModel): () -> Unit = {
    priceAlertsViewModel.deleteSelectedAlerts()
}
