/*
 * Screen whose createFragment builds a new WithdrawCoinFragment on each call, with the given
 * WithdrawCoinData placed in its coinDataStore.
 */
package screens

import androidx.fragment.app.Fragment
import app.withdraw.ui.WithdrawCoinFragment
import app.withdraw2.WithdrawCoinData
import navigation.Screen

class FragmentScreenProvider2(val args: WithdrawCoinData) : Screen() {
    override fun createFragment(): Fragment {
        val frag = WithdrawCoinFragment()
        frag.coinDataStore = args
        return frag
    }
}
