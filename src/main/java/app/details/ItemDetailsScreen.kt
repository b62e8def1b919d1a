/*
 * Screen that opens an OrderFilterFragment whose filterState is the FilterItem passed in as
 * details.
 */
package app.details

import androidx.fragment.app.Fragment
import app.orderfilter2.FilterItem
import app.orders.filter.OrderFilterFragment
import navigation.Screen

class ItemDetailsScreen(val details: FilterItem) : Screen() {

    override fun createFragment(): Fragment {
        return OrderFilterFragment().apply { this.filterState = details }
    }
}
