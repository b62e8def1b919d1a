package app.alerts.ui

import app.component.DepositComposeViewModel

// Content type of an option row; every row uses the default (null) type.
class OptionKeyLookup(val options: List<DepositComposeViewModel.PaymentSource>) : (Int) -> Any? {
    /**
     * The index lookup still throws when the index is outside the list.
     */
    override fun invoke(index: Int): Any? {
        options[index]
        return null
    }
}
