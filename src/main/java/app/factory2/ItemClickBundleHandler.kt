/*
 * Sends the tapped row's amount and price as a fragment result under ON_ITEM_CLICK_KEY, for a
 * listener on the parent fragment manager.
 */
package app.factory2

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class ItemClickBundleHandler(private val fragment: OrderBookFragment) : (String, String) -> Unit {
    override fun invoke(amount: String, price: String) {
        fragment.setFragmentResult(
            "ON_ITEM_CLICK_KEY", bundleOf(
                "ON_ITEM_CLICK_AMOUNT_KEY" to amount,
                "ON_ITEM_CLICK_PRICE_KEY" to price,
            )
        )

    }

}
