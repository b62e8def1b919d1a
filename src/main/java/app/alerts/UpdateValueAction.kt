/*
 * Forwards each edited text string to the view model's onValueChange, as a text field callback.
 */
package app.alerts

import pricealerts2.PriceAlertsCreateViewModel

class UpdateValueAction(
    private val viewModel: PriceAlertsCreateViewModel
) : (String) -> Unit {

    override fun invoke(newValue: String) {
        viewModel.onValueChange(newValue)
    }
}
