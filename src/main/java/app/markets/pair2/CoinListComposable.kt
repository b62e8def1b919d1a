/*
 * Shows the unauthorized screen at medium size; sign-in opens the login screen and sign-up opens
 * email sign-in.
 */
package app.markets.pair2

import androidx.compose.runtime.Composable
import app.auth3.UnauthorizedScreen
import app.auth3.WindowSize

class CoinListComposable(val fragment: MarketsPairFragment) {
	@Composable
	operator fun invoke() {
		UnauthorizedScreen(
			windowSize = WindowSize.MEDIUM,
			onSignIn = ShowDialogAction(fragment),
			onSignUp = ShowInfoAction(fragment)
		)
	}
}
