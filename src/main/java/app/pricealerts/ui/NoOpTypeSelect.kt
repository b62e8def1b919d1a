/*
 * Alert-type selection callback that ignores the chosen type, used by the preview sheet.
 */
package app.pricealerts.ui

import alerts.PriceAlert

object NoOpTypeSelect: Function1<PriceAlert.AlertType, Unit> {
    override fun invoke(type: PriceAlert.AlertType) = Unit
}
