package app.ui.fragment

import androidx.fragment.app.Fragment
import app.profile.limits.EvriBexFragment
import navigation.Screen

object CoinListTabFactory : Screen() {
	/**
	 * Returns a new EvriBexFragment on every call.
	 */
	override fun createFragment(): Fragment {
		return EvriBexFragment()
	}
}
