/*
 * Builds a new PriceAlertTypeFragment with its selected alert type set to the constructor
 * argument.
 */
package app.fragments

import alerts.PriceAlert
import androidx.fragment.app.Fragment
import app.pricealerts.ui.PriceAlertTypeFragment
import navigation.Screen

class WithdrawFragmentProvider(val args: PriceAlert.AlertType): Screen() {

    override fun createFragment(): Fragment {
        return PriceAlertTypeFragment().apply {
            selectedAlertType = args
        }
    }
}
