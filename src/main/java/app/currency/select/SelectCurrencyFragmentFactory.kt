/*
 * Builds a CurrencySelectFragment for this screen, passing on the list and callback given at
 * construction.
 */
package app.currency.select

import androidx.fragment.app.Fragment
import currencyselect.CurrencySelectFragment
import navigation.Screen
import java.util.ArrayList

/**
 * factory for currency select fragment
 */
class SelectCurrencyFragmentFactory(
    private val items: ArrayList<SelectCurrencyItem>,
    private val onSelect: (SelectCurrencyItem) -> Unit
) : Screen() {

    /**
     * create currency select fragment instance
     */
    override fun createFragment(): Fragment =
        CurrencySelectFragment.newInstance().apply {
            currencies = items
            // The label picks the factory's callback; a bare onSelect inside apply would name the
            // fragment's own property.
            onSelect = this@SelectCurrencyFragmentFactory.onSelect
        }
}
