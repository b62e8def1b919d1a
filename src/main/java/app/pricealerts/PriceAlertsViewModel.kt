/*
 * Drives a price-alerts list screen: it authenticates, loads alerts for the selected status, joins
 * them with current pair prices and publishes the result as grouped list items. screenState picks
 * which status refreshAlerts queries, and setScreenState resets the selection and the list before
 * each reload. deleteSelectedAlerts removes the ids in selectedIds and then reloads the same
 * status. errorFlow carries null while nothing is loaded, an empty list after a failure, or the
 * date-header and alert rows. Failures appear as a short-lived text in messageFlow, and auth falls
 * back to navigating to SignInScreen.
 */
package app.pricealerts

import alerts.PriceAlert
import alerts.PriceAlert.AlertStatus
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import sa0.CoroutineScopeHolder
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import app.ui.util.ViewHelper
import app.ui.util.formatCompactDefault
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pricealerts.PriceAlertsRepository

internal class PriceAlertsViewModel(
    val eventChannel: CoroutineScopeHolder,
    private val httpErrorHandler: HttpErrorHandler,
    private val endpointProvider: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    val alertRepository: PriceAlertsRepository,
    private val alertsSource: CurrencyPairsRepository,
) : ViewModel() {
    /**
     * Holds the transient message text, and null means no message is shown.
     */
    private val messageState = MutableStateFlow<String?>(null)
    private val screenState = MutableStateFlow(AlertStatus.ACTIVE)

    /**
     * Despite its name, this holds the rendered rows: null before a load finishes, and an empty
     * list after a failure.
     */
    private val errorState = MutableStateFlow<List<ListItem>?>(null)

    /**
     * Holds the last job from refreshAlerts, so that a newer refresh can cancel the older one.
     */
    private var refreshJob: Job? = null

    val screenStateFlow = screenState.asStateFlow()
    val errorFlow = errorState.asStateFlow()
    val messageFlow = messageState.asStateFlow()

    /**
     * Holds the ids chosen for deletion; null means there is no selection, and
     * deleteSelectedAlerts then does nothing.
     */
    val selectedIds = mutableStateOf<Set<Long>?>(null)

    /**
     * Formats per-alert times in the device zone and locale, so 14:05 on 3 July becomes "14:05
     * 03.07".
     */
    internal val timeFormat =
        SimpleDateFormat("HH:mm dd.MM", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
    /**
     * Formats the date-header key, and alerts with the same formatted day fall into one group.
     */
    internal val dateFormat =
        SimpleDateFormat("dd MMMM yy", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

    /**
     * Suspends the caller for 3000 ms and then clears the text, so any code after it in the same
     * coroutine waits as well.
     */
    private suspend fun showMessageTemporarily(message: String) {
        messageState.value = message
        delay(3000)
        messageState.value = null
    }

    /**
     * onAuthorized runs only after authWallet returns true, and only once refreshAlerts has been
     * started.
     */
    fun auth(onAuthorized: (() -> Unit)?) {
        viewModelScope.ensureActive()
        viewModelScope.launch {
            // Cancellation while resolving the id ends silently; any other failure leads to sign-in.
            val authorized =
                try {
                    val userId =
                        try {
                            httpErrorHandler.onTimeout()
                            // The value returned by this call is what authWallet receives as the
                            // user id.
                            endpointProvider.setUserAgent("android okhttp production")
                        } catch (ex: CancellationException) {
                            return@launch
                        }
                    authInteractor.authWallet(userId)
                } catch (ex: Exception) {
                    eventChannel.navigate(SignInScreen)
                    return@launch
                }
            // A false result shows no message, unlike an exception, but both send the user to
            // sign-in.
            if (authorized) {
                refreshAlerts()
                onAuthorized?.invoke()
            } else {
                eventChannel.navigate(SignInScreen)
            }
        }
    }

    /**
     * Launches on the IO dispatcher and returns the Job; the also block cancels the previous
     * refresh only after the new one has been launched.
     */
    fun refreshAlerts() =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val alerts = alertRepository.getAlerts(screenState.value, null, null).orEmpty()
                val prices =
                    fetchPriceMap(alerts.mapTo(HashSet()) { "${it.baseCurrency}/${it.quoteCurrency}" })
                val items =
                    synchronized(dateFormat) {
                        // groupBy keeps first-seen order, so alerts from days A, B, A become
                        // header A with two alerts, then header B with one alert.
                        alerts
                            .groupBy { dateFormat.format(it.createdAt) }
                            .flatMap { (date, group) ->
                                listOf<ListItem>(ListItem.DateHeader(date)) +
                                    group.map {
                                        // A pair missing from the price map gets an empty
                                        // current-price string.
                                        it.toAlert(prices["${it.baseCurrency}/${it.quoteCurrency}"].orEmpty())
                                    }
                            }
                    }
                // Stops a cancelled refresh from overwriting the rows published by its newer
                // replacement.
                ensureActive()
                errorState.value = items
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that it never shows up as an error message.
                throw ex
            } catch (ex: Exception) {
                errorState.value = emptyList()
                showMessageTemporarily(ex.localizedMessage ?: "Unknown error")
            }
        }.also {
            refreshJob?.cancel()
            refreshJob = it
        }

    fun setScreenState(
        current: AlertStatus,
        ignoreChecks: Boolean,
    ) {
        // With ignoreChecks true the same status is reloaded, which deleteSelectedAlerts relies on
        // to refresh after deleting.
        if (!ignoreChecks && screenState.value == current) return
        viewModelScope.ensureActive()
        selectedIds.value = null
        // Null puts the list back into its not-yet-loaded state before the new refresh runs.
        errorState.value = null
        screenState.value = current
        refreshAlerts()
    }

    fun deleteSelectedAlerts() =
        viewModelScope.launch {
            selectedIds.value?.toList()?.let {
                runCatching {
                    alertRepository.deleteAlerts(it)
                    // Runs only if deleteAlerts did not throw; it clears the selection and reloads
                    // the current status.
                    setScreenState(screenState.value, true)
                }.onFailure { ex ->
                    if (ex is CancellationException) {
                        // runCatching also catches cancellation, so this branch handles it by
                        // ending quietly instead of showing a message.
                        return@launch
                    }
                    if (ex is KickNetworkServiceError) {
                        if (ex.isAuthError) {
                            // Re-authenticates and passes this method as the retry; the selection
                            // is left untouched on failure, so the retry deletes the same ids.
                            auth(::deleteSelectedAlerts)
                        } else {
                            errorState.value = emptyList()
                            showMessageTemporarily(ex.reason)
                        }
                    } else {
                        errorState.value = emptyList()
                        showMessageTemporarily(ex.localizedMessage ?: "Unknown error")
                    }
                }
            }
        }

    /**
     * Rows for the list: a day header followed by the alerts created that day.
     */
    internal sealed class ListItem {
        data class DateHeader(
            val formattedDate: String,
        ) : ListItem()

        data class Alert(
            val id: Long,
            val iconUrl: String,
            val title: String,
            val price: String,
            val createdAt: String,
            val state: AlertState,
        ) : ListItem()
    }

    /**
     * The second line of an alert row, which is the live price for active alerts or the trigger
     * time for performed ones.
     */
    internal sealed class AlertState {
        data class Active(
            val currentPrice: String,
        ) : AlertState()

        data class Activated(
            val date: String,
        ) : AlertState()
    }

    /**
     * Maps one alert to a row, and the title uses the same "base/quote" form as the price-map key.
     */
    private fun PriceAlert.toAlert(currentPrice: String): ListItem.Alert =
        ListItem.Alert(
            id,
            ViewHelper.coinIconUrl(baseCurrency),
            "$baseCurrency/$quoteCurrency",
            alertPrice,
            timeFormat.format(createdAt),
            when (alertStatus) {
                AlertStatus.ACTIVE -> AlertState.Active(currentPrice)
                // performedAt is formatted with the same pattern as createdAt.
                AlertStatus.PERFORMED -> AlertState.Activated(timeFormat.format(performedAt))
            },
        )

    /**
     * Takes only the first emission of the pair stream, and a null emission, failed result or
     * missing list yields an empty map. For example, pairSet {"BTC/USDT"} keeps just that pair and
     * maps it to its price formatted with its own priceScale.
     */
    private suspend fun fetchPriceMap(pairSet: Set<String>) =
        alertsSource
            .getCurrencyPairsAndSubscribe()
            .first()
            ?.getOrNull()
            ?.asSequence()
            ?.filter { "${it.baseCurrency}/${it.quoteCurrency}" in pairSet }
            ?.associate {
                "${it.baseCurrency}/${it.quoteCurrency}" to
                    it.price.formatCompactDefault(
                        precision = 0,
                        priceScale = it.priceScale,
                        decimalDigits = 3,
                    )
            }
            ?.let(::HashMap)
            ?: HashMap()
}
