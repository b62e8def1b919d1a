/*
 * Creates an order book fragment, passing the nullable pair, depth and step unchanged along with
 * fixed precision and removeMyOrders values.
 */
package app.screens

import app.factory2.OrderBookFragment
import model.TradingPair
import navigation.Screen

class FragmentFactory(val pair: TradingPair?, val maxDepth: Int?, val priceStep: Int?) :
    Screen() {

    val removeMyOrders: Boolean = true
    val precision = Integer.MAX_VALUE

    override fun createFragment(): androidx.fragment.app.Fragment =
        OrderBookFragment.newInstance(pair, maxDepth, priceStep, precision, removeMyOrders)

}
