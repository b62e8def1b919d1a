package app.fragment

import androidx.fragment.app.Fragment
import app.rewardpoints.RewardPointsFragment
import navigation.Screen

object FragmentProviderFactory : Screen() {

    /**
     * Returns a new fragment on each call; this object holds no state.
     */
    override fun createFragment(): Fragment {
        return RewardPointsFragment()
    }
}
