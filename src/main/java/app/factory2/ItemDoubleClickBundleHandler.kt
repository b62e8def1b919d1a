/*
 * Sends a row's amount and price as a fragment result under the double-click keys, for a listener
 * on the parent fragment manager.
 */
package app.factory2

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class ItemDoubleClickBundleHandler(private val fragment: OrderBookFragment) : (String, String) -> Unit {
    override fun invoke(amount: String, price: String) {
        fragment.setFragmentResult(
            "ON_ITEM_DOUBLE_CLICK_KEY", bundleOf(
                "ON_ITEM_DOUBLE_CLICK_AMOUNT_KEY" to amount,
                "ON_ITEM_DOUBLE_CLICK_PRICE_KEY" to price,
            )
        )
    }

}
