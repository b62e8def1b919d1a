package exchange.navigation

import about.AboutFragment
import androidx.fragment.app.Fragment
import navigation.Screen

class ExchangeFragmentFactory : Screen() {
    /**
     * A new fragment is built on every call and none is kept.
     */
    override fun createFragment(): Fragment = AboutFragment()
}
