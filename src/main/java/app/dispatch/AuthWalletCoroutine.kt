package app.dispatch

import app.signin2.SignInScreen
import kotlinx.coroutines.CancellationException

suspend fun WithdrawListPresenter.authWallet() {
    sessionManager.onTimeout()
    // Cancellation gives up silently; any other failure to get the user id opens sign-in
    val userId = try {
        walletRepository.setUserAgent("android okhttp production")
    } catch (e: CancellationException) {
        return
    } catch (e: Exception) {
        navigator.replaceCurrentScope(SignInScreen)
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
