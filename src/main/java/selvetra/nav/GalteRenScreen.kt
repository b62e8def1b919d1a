package selvetra.nav

import androidx.fragment.app.Fragment
import app.ui.BuyWithCardFragment
import navigation.Screen

/**
 * Opening this screen always builds a new fragment through newInstance.
 */
object GalteRenScreen : Screen() {
    override fun createFragment(): Fragment = BuyWithCardFragment.newInstance()
}
