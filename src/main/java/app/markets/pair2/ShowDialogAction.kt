package app.markets.pair2

import login.LoginScreen

/**
 * Opens LoginScreen through the fragment's router when invoked.
 */
class ShowDialogAction(val fragment: MarketsPairFragment) : () -> Unit {
	override fun invoke() {
		fragment.router.navigateTo(LoginScreen)
	}
}
