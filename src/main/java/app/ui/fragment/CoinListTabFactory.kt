/*
 * Screen entry whose createFragment returns a new ProfileLimitsFragment on each call.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment
import navigation.Screen

object CoinListTabFactory : Screen() {
	override fun createFragment(): Fragment {
		return ProfileLimitsFragment()
	}
}
