/*
 * Raises the entered alert value by a fixed percent when a step button is clicked. It parses the
 * text in the view model's _valueStateFlow, floors it to the view model's scale, adds the step
 * share, floors again and writes back plain text with the error cleared. Text that does not parse
 * is kept as it is and flagged with containsError instead.
 */
package app.alerts

import java.math.BigDecimal
import java.math.RoundingMode

import pricealerts2.PriceAlertsCreateViewModel
import pricealerts2.PriceAlertsCreateViewModel.ValueFieldState

class StepPriceAction(
    private val viewModel: PriceAlertsCreateViewModel,
    private val step: Int
) : () -> Unit {

    override fun invoke() {
        val currentPrice = viewModel._valueStateFlow
        // toBigDecimalOrNull gives null for blank or non-numeric text such as "12a", which leads
        // to the error branch.
        val price = currentPrice.value.value.toBigDecimalOrNull()?.setScale(viewModel.scale, RoundingMode.FLOOR)
        if (price == null) {
            viewModel._valueStateFlow.value = ValueFieldState(
                value = currentPrice.value.value,
                containsError = true
            )
        } else {
            // Example with scale 2, value 12.34 and step 3: the step becomes 0.03, delta is
            // 0.3702, and the result "12.7102" is rounded back to "12.71".
            val percentValue = BigDecimal((step / 100f).toString())
            val delta = price * percentValue
            // With scale 2, a value of 100 and a step of 10 give 110.00, which stripTrailingZeros
            // turns into 1.1E+2; toPlainString then yields "110".
            val newPrice = (price + delta).setScale(viewModel.scale, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString()
            viewModel._valueStateFlow.value = ValueFieldState(
                value = newPrice,
                containsError = false
            )
        }
    }
}
