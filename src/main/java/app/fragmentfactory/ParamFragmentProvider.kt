/*
 * A Screen whose createFragment returns a new FiatCoinsListFragment with type set to the
 * constructor's RewardExchangeType.
 */
package app.fragmentfactory

import androidx.fragment.app.Fragment
import app.rewards.RewardExchangeType
import selvetra.list.FiatCoinsListFragment
import navigation.Screen

class ParamFragmentProvider(
        val params: RewardExchangeType,
) : Screen() {

    override fun createFragment(): Fragment =
            FiatCoinsListFragment().apply {
                type = params
            }
}
