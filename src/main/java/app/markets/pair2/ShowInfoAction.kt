package app.markets.pair2

import signin.email.SignInWithEmailFragmentFactory

/**
 * Navigates to SignInWithEmailFragmentFactory through the fragment's event bus.
 */
class ShowInfoAction(val fragment: MarketsPairFragment) : () -> Unit {
	override fun invoke() {
		fragment.eventBus.navigateTo(SignInWithEmailFragmentFactory)
	}
}
