/*
 * Logs out on the IO dispatcher: resets analytics, clears the remote and stored sessions, runs the
 * wallet logout sequence, then publishes the logged-out state. The session and wallet steps each
 * catch and print their own exceptions, so their failures never block the final reset.
 */
package app.auth

import app.login.LoginState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutDispatchContinuation(private val interactor: AuthInteractor) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        interactor.analytics.reset()
        try {
            interactor.api.clearSession().blockingAwait()
        } catch (t: Exception) {
            t.printStackTrace()
        }
        try {
            interactor.sessionProvider.get().clear().blockingAwait()
        } catch (t: Exception) {
            t.printStackTrace()
        }
        // A failure in any step skips the remaining steps; the state is reset regardless.
        try {
            val userId = interactor.walletRepository.setUserAgent("android okhttp production")
            interactor.authWallet(userId)
            interactor.walletRepository.logout()
        } catch (t: Exception) {
            t.printStackTrace()
        }
        // These run after every catch, so subscribers see logged-out even if earlier steps failed.
        interactor.authorizedState.onNext(false)
        interactor.userCache.onNext(LoginState.LOGGED_OUT)
    }
}
