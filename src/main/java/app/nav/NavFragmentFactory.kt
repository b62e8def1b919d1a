/*
 * Gives the Screen base a new PriceAlertsFragment on each createFragment call.
 */
package app.nav

import androidx.fragment.app.Fragment
import navigation.Screen
import app.pricealerts.PriceAlertsFragment

object NavFragmentFactory : Screen() {
    override fun createFragment(): Fragment = PriceAlertsFragment()
}
