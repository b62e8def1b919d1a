package app.coin2

import androidx.lifecycle.l_2
import app.signin2.SignInScreen
import coin.CoinListItem.CoinBalanceObject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal suspend fun CoinPresenter.authWallet(
        item: CoinBalanceObject
) {
    deviceId.refresh()
    // Cancellation is caught before Exception so it restarts the flow; any other failure sends
    // the user to sign-in.
    val data = try {
        featureRepository.fetchId("android okhttp production")
    } catch (cause: CancellationException) {
        // start the whole flow again in a new coroutine
        l_2.a(this).launch(Dispatchers.IO) { authWallet(item) }
        return
    } catch (cause: Exception) {
        messenger.navigate(SignInScreen)
        return
    }
    // A false result sends the user to sign-in instead of subscribing.
    val success = settingsStore.authWallet(data)
    when (success) {
        true -> subscribeAccounting(item)
        else -> messenger.navigate(SignInScreen)
    }
}
