/*
 * Navigation target whose createFragment returns a new BuyWithCardFragment instance on each call.
 */
package selvetra.nav

import androidx.fragment.app.Fragment
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment
import navigation.Screen

object FiatCoinsListScreen : Screen() {
    override fun createFragment(): Fragment = BuyWithCardFragment.newInstance()
}
