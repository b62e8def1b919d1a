/*
 * A screen entry that opens TradeFragment in tab mode, since enabled is always true.
 */
package app.screens2

import androidx.fragment.app.Fragment
import com.evdatec.android.view.trade.ui.fragment.TradeFragment
import navigation.Screen

internal class FragmentScreen : Screen() {
    val enabled: Boolean = true
    override fun createFragment(): Fragment = TradeFragment.newInstance(isTab = enabled)
}
