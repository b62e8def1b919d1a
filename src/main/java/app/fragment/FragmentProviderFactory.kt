/*
 * Singleton screen whose createFragment returns RewardPointsFragment.newInstance() on every call
 * and holds no state of its own.
 */
package app.fragment

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment
import navigation.Screen

object FragmentProviderFactory : Screen() {

    override fun createFragment(): Fragment {
        return RewardPointsFragment.newInstance()
    }
}
