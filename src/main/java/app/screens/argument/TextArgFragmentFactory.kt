/*
 * Screen that opens a PriceAlertsCreateFragment with its pairName set to the given text.
 */
package app.screens.argument

import androidx.fragment.app.Fragment
import navigation.Screen
import pricealerts2.PriceAlertsCreateFragment

class TextArgFragmentFactory(
  val text: String
) : Screen() {

  override fun createFragment(): Fragment {
    return PriceAlertsCreateFragment().apply {
      pairName = text
    }
  }
}
