/*
 * Wraps the view model's createAlert call as a no-argument callback for click handlers.
 */
package app.alerts

import pricealerts2.PriceAlertsCreateViewModel

class CreateAlertAction(
    private val viewModel: PriceAlertsCreateViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.createAlert()
    }
}
