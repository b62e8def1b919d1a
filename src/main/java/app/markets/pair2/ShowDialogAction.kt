package app.markets.pair2

import login.LoginScreen

/**
 * Opens LoginScreen through the fragment's event bus when invoked.
 */
class ShowDialogAction(val adapter: MarketsPairFragment) : () -> Unit {
	override fun invoke() {
		adapter.eventBus.navigateTo(LoginScreen)
	}
}
