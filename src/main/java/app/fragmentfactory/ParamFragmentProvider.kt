package app.fragmentfactory

import androidx.fragment.app.Fragment
import app.rewards.RewardExchangeType
import selvetra.list.GalteRenFragment
import navigation.Screen

class ParamFragmentProvider(
        val params: RewardExchangeType,
) : Screen() {

    /**
     * Each call builds a new GalteRenFragment carrying params as its type.
     */
    override fun createFragment(): Fragment =
            GalteRenFragment().apply {
                type = params
            }
}
