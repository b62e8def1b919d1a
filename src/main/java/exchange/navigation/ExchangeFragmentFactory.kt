/*
 * Hands navigation a new AboutFragment each time this screen's fragment is created.
 */
package exchange.navigation

import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment
import androidx.fragment.app.Fragment
import navigation.Screen

class ExchangeFragmentFactory : Screen() {
    override fun createFragment(): Fragment = AboutFragment.newInstance()
}
