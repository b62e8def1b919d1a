package app.screens2

import androidx.fragment.app.Fragment
import app.trade.viewmodel.TradeFragment
import navigation.Screen

internal class FragmentScreen : Screen() {
    val enabled: Boolean = true
    /**
     * Each call builds a new TradeFragment with tab state always on.
     */
    override fun createFragment(): Fragment = TradeFragment().also {
        it.isTabState = enabled
    }
}
