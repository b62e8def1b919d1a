/*
 * Builds a deposit fragment for one currency.
 */
package app.deposit2

import app.currency.model.CurrencyObject
import com.evdatec.android.v2.deposit.ui.DepositFragment
import navigation.Screen

class DepositFragmentFactory(val args: CurrencyObject): Screen() {
    override fun createFragment(): androidx.fragment.app.Fragment {
        val fragment = DepositFragment()
        // The currency is assigned after construction, before the fragment is returned.
        fragment.currencyObject = args
        return fragment

    }
}
