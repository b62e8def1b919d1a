package pricealerts2

import app.fragment2.TabFragmentProvider
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.util.concurrent.CancellationException

/**
 * Cancellation is swallowed, so leaving the screen never shows an error.
 */
internal suspend fun PriceAlertsCreateViewModel.createAlertCoroutine() {
    val value = valueStateFlow.value.value
    // Input that is not a number is ignored
    if (value.toBigDecimalOrNull() == null) return

    runCatching {
        preferences.createAlert(
            pair = pair,
            priceValue = value,
            priceType = alertTypeFlow.value,
        )
    }.onSuccess {
        // Runs only once the alert is created.
        errorReporter.send(TabFragmentProvider.CLOSE)
    }.onFailure { error ->
        when {
            error is CancellationException -> Unit
            error is KickNetworkServiceError -> error.let {
                when {
                    // After an auth error, authenticate gets createAlert so the request can run
                    // again.
                    it.isAuthError ->
                        authenticate(this::createAlert)
                    else ->
                        showError(it.reason)
                }
            }
            else ->
                showError(error.localizedMessage ?: "Unknown error")
        }
    }
}
