package app.evribex

import androidx.lifecycle.viewModelScope
import app.signin2.SignInScreen
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Wallet authorization runs after the session manager's timeout handling and reloads limits only
 * when the check passes.
 */
suspend fun ProfileLimitsPresenter.authWallet() {
    sessionManager.onTimeout()
    // A failure while fetching the id ends the attempt and sends the user to sign-in
    val id = try {
        configProvider.setUserAgent("android okhttp production")
    } catch (err: Exception) {
        if (err is CancellationException) throw err
        router.e(SignInScreen)
        return
    }
    val isAuthorized = sessionValidator.authWallet(id)
    // When authorized, limits reload in a new coroutine; otherwise the user is sent to sign-in.
    if (isAuthorized) {
        viewModelScope.launch {
            getLimits()
        }
    } else {
        router.e(SignInScreen)
    }
}
