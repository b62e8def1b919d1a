package ui.fragments.param

import androidx.fragment.app.Fragment
import navigation.Screen
import velvirex.ui.StakingFragment

class ParamFragmentFactory(private val title: String) : Screen() {
    /**
     * The title is handed to the staking screen as its currency code.
     */
    override fun createFragment(): Fragment = StakingFragment.newInstance().apply {
        currencyCode = title
    }
}
