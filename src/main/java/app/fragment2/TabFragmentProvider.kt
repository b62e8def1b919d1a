package app.fragment2

import androidx.fragment.app.Fragment
import navigation.PricesTabFragmentProvider
import pricealerts.success.PriceAlertsSuccessFragment

object TabFragmentProvider : PricesTabFragmentProvider() {

    /**
     * Each call returns a new PriceAlertsSuccessFragment; no instance is cached or reused.
     */
    override fun createFragment(): Fragment {
        return PriceAlertsSuccessFragment()
    }
}
