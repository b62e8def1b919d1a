package app.markets.pair2

import signin.email.SignInWithEmailFragmentFactory

/**
 * Navigates to SignInWithEmailFragmentFactory through the fragment's router.
 */
class ShowInfoAction(val fragment: MarketsPairFragment) : () -> Unit {
	override fun invoke() {
		fragment.router.navigateTo(SignInWithEmailFragmentFactory)
	}
}
