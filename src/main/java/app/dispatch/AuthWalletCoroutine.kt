package app.dispatch

import app.signin2.SignInScreen
import kotlinx.coroutines.CancellationException

suspend fun WithdrawListPresenter.authWallet() {
    sessionManager.onTimeout()
    // Gives up silently when the user id can't be obtained
    val userId = try {
        walletRepository.setUserAgent("android okhttp production")
    } catch (e: CancellationException) {
        return
    } catch (e: Exception) {
        return
    }
    // Success reloads the list; failure replaces the current scope with sign-in.
    val authWalletResult = walletService.authWallet(userId)
    if (authWalletResult) {
        refresh()
    } else {
        navigator.replaceCurrentScope(SignInScreen)
    }
}
