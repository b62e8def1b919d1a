/*
 * Click handler that passes its stored payment source to onClick only while enabled is true.
 */
package app.alerts.ui

import app.component.DepositComposeViewModel

class OptionClickAction(
    val enabled: Boolean,
    val onClick: (DepositComposeViewModel.PaymentSource) -> Unit,
    val option: DepositComposeViewModel.PaymentSource
) : () -> Unit {
    override fun invoke() {
        if (enabled) onClick(option)
    }
}
