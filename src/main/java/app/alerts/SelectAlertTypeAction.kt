/*
 * Wraps the view model's selectAlertType call as a no-argument callback for click handlers.
 */
package app.alerts

import pricealerts2.PriceAlertsCreateViewModel

class SelectAlertTypeAction(
    private val viewModel: PriceAlertsCreateViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.selectAlertType()
    }
}
