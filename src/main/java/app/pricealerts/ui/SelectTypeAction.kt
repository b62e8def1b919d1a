/*
 * Binds one alert type to a selection callback, giving a no-argument action that reports it.
 */
package app.pricealerts.ui

import alerts.PriceAlert

class SelectTypeAction(private val onSelect: (PriceAlert.AlertType) -> Unit, private val type: PriceAlert.AlertType): Function0<Unit> {
    override fun invoke() = onSelect(type)
}
