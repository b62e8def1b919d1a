/*
 * A Screen whose createFragment builds a new PriceAlertsSuccessFragment on every call.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import navigation.Screen
import pricealerts.success.PriceAlertsSuccessFragment

object TabFragmentProvider : Screen() {

    override fun createFragment(): Fragment {
        return PriceAlertsSuccessFragment()
    }
}
