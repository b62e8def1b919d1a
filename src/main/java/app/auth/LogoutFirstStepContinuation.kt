/*
 * Runs only the wallet logout, printing and swallowing any exception it throws.
 */
package app.auth

class LogoutFirstStepContinuation(private val interactor: AuthInteractor) {
    suspend operator fun invoke() {
        try {
            interactor.walletRepository.logout()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
