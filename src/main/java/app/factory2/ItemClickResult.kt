/*
 * Returns the tapped row's amount and price through the activity's fragment manager under
 * ON_ITEM_CLICK_KEY, then dispatches a back press so the full-screen book is left.
 */
package app.factory2

import androidx.core.os.bundleOf

class ItemClickResult(private val fragment: OrderBookFragment) : (String, String) -> Unit {
    override fun invoke(amount: String, price: String) {
        fragment.requireActivity().apply {
            supportFragmentManager.setFragmentResult(
                "ON_ITEM_CLICK_KEY", bundleOf(
                    "ON_ITEM_CLICK_AMOUNT_KEY" to amount,
                    "ON_ITEM_CLICK_PRICE_KEY" to price,
                )
            )
            onBackPressedDispatcher.onBackPressed()
        }
    }

}
