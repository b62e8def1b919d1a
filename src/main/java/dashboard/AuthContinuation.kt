/*
 * Re-authenticates after resetting session state: the session timer is stopped and user data
 * cleared, then the wallet is authorized with the user id that setUserAgent returns. Success
 * restarts the four controllers, while a false result or any non-cancellation error opens sign-in.
 */
package dashboard

import app.signin2.SignInScreen
import kotlinx.coroutines.CancellationException

/**
 * Authenticates again and restarts the controllers; opens the sign-in screen on failure.
 */
internal suspend fun DashboardViewModel.auth() {
    sessionController.timer?.cancel()
    sessionController.timer = null
    userRepository.clear()

    val authorized: Boolean = try {
        val userId: Long = try {
            analytics.setUserAgent("android okhttp production")
        } catch (ce: CancellationException) {
            return
        }
        preferences.authWallet(userId)
    } catch (ce: CancellationException) {
        return
    } catch (e: Exception) {
        resourceProvider.navigate(SignInScreen)
        return
    }

    isLoading = false

    if (authorized) {
        balanceController.subscribe()
        sessionController.start()
        notificationController.subscribe()
        transactionController.subscribe()
    } else {
        resourceProvider.navigate(SignInScreen)
    }
}
