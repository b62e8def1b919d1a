/*
 * Navigation screen that builds a fresh MarketsPairFragment holding the given MarketItem on each
 * createFragment call.
 */
package app.security.binding

import androidx.fragment.app.Fragment
import app.markets.pair2.MarketsPairFragment
import market.MarketItem
import navigation.Screen

class BoundFragmentProvider(val profile: MarketItem) : Screen() {

  override fun createFragment(): Fragment {
    return MarketsPairFragment().apply {
      item = profile
    }
  }
}
