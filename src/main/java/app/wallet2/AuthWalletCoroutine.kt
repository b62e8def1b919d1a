package app.wallet2

import java.util.concurrent.CancellationException
import app.signin2.SignInScreen

internal suspend fun WalletPresenter.authWallet() {
    authStore.onTimeout()
    // Cancellation ends quietly; any other failure opens sign-in, as a failed auth does.
    val timestampResponse = try {
        featureFlags
            .setUserAgent("android okhttp production")
    } catch (e: CancellationException) {
        return
    } catch (e: Exception) {
        router.navigateTo(SignInScreen)
        return
    }
    val authWallet = timestampValidator.authWallet(timestampResponse)
    // On success the wallet is reloaded; otherwise the user must sign in again.
    if (authWallet) {
        refreshWallet()
    } else {
        router.navigateTo(SignInScreen)
    }
}
