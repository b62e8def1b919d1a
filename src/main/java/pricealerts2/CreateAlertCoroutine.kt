/*
 * Creates a price alert from the entered value, the current pair and the selected alert type.
 * Input that does not parse as a number stops here without a message. On success the router is
 * sent to the tab screen. On failure, cancellation is ignored, an auth error passes createAlert to
 * auth, and any other error is shown as a message.
 */
package pricealerts2

import app.fragment2.TabFragmentProvider
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.util.concurrent.CancellationException

internal suspend fun PriceAlertsCreateViewModel.createAlertCoroutine() {
    val value = _valueStateFlow.value.value
    // Input that is not a number is ignored
    if (value.toBigDecimalOrNull() == null) return

    runCatching {
        // The repository's two currency slots carry the pair's name and the price.
        priceAlertsRepository.createAlert(pair, value, _alertTypeStateFlow.value)
    }.onSuccess {
        router.send(TabFragmentProvider)
    }.onFailure { error ->
        when {
            // A cancelled call ends quietly, without an error message.
            error is CancellationException -> Unit
            error is KickNetworkServiceError -> error.let {
                when {
                    it.isAuthError ->
                        auth(this::createAlert)
                    else ->
                        showErrorMessage(it.reason)
                }
            }
            else ->
                showErrorMessage(error.localizedMessage ?: "Unknown error")
        }
    }
}
