/*
 * Handles an auth error: calls session.onTimeout, gets a token from configRepository, checks it
 * with authWallet, then passes SignInScreen to router.e on rejection or reloads orders on success.
 */
package app.openorders

import app.signin2.SignInScreen

class AuthWalletAction(
  private val presenter: OpenOrdersPresenter
) {
  suspend fun run() {
    presenter.session.onTimeout()
    val token = try {
      // Any exception becomes token -1L, which authWallet still checks.
      presenter.configRepository.setUserAgent("android okhttp production")
    } catch (error: Exception) {
      -1L
    }
    val authWallet = presenter.networkChecker.authWallet(token)
    if (!authWallet) {
      presenter.router.e(SignInScreen)
    } else {
      presenter.refreshOrders()
    }
  }
}
