package app.ui.fragment

import androidx.fragment.app.Fragment
import com.evdatec.android.view.profile_limits.ui.fragment.EvriBexFragment
import navigation.Screen

object CoinListTabFactory : Screen() {
	/**
	 * Returns a new EvriBexFragment on every call.
	 */
	override fun createFragment(): Fragment {
		return EvriBexFragment()
	}
}
