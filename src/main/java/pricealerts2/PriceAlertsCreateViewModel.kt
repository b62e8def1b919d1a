/*
 * Holds the create-alert screen state as read-only StateFlows backed by mutable ones: header,
 * alert type starting at UP, value field and a short-lived error message. loadPair keeps one pair
 * subscription job. auth refreshes the session, authorizes with a request id and, on success,
 * calls loadPair with the pair field before running its callback; failures go to the sign-in
 * screen. The alert type changes through the router-opened picker or directly through
 * selectAlertType(alertType).
 */
package pricealerts2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.currencypairs.CurrencyPairsRepository
import app.dashboard.ui.TrendDirection
import app.fragments.WithdrawFragmentProvider
import app.http.HttpErrorHandler
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import alerts.PriceAlert
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pricealerts.PriceAlertsRepository
import sa0.e_2

class PriceAlertsCreateViewModel(
    internal val router: e_2,
    private val sessionManager: HttpErrorHandler,
    private val authInteractor: AuthInteractor,
    private val renviDorRepository: RenviDorRepository,
    internal val priceAlertsRepository: PriceAlertsRepository,
    internal val currencyPairsRepository: CurrencyPairsRepository
) : ViewModel() {

    var requestCounter = 0
    internal var pair = ""
    /** Decimal places of the pair's price, from the pair; the percent steps keep to them. */
    internal var scale = 0
    internal val _headerStateFlow = MutableStateFlow(HeaderState())
    val headerState = _headerStateFlow.asStateFlow()
    internal val _alertTypeStateFlow = MutableStateFlow(PriceAlert.AlertType.UP)
    val alertType = _alertTypeStateFlow.asStateFlow()
    internal val _valueStateFlow = MutableStateFlow(ValueFieldState())
    val valueState = _valueStateFlow.asStateFlow()
    private val _errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessageFlow.asStateFlow()
    private var pairJob: Job? = null

    /**
     * Clears the message after 3000 ms; the reset lets the same text be shown again, because a
     * StateFlow does not emit a value equal to its current one.
     */
    internal suspend fun showErrorMessage(message: String) {
        _errorMessageFlow.value = message
        delay(3000L)
        _errorMessageFlow.value = null
    }

    /** The subscription of an earlier call is cancelled, so one pair subscription runs at a time. */
    fun loadPair(pair: String) {
        pairJob?.cancel()
        // The job runs in viewModelScope, so it is also cancelled when the view model is cleared.
        pairJob = viewModelScope.launch { subscribeCurrencyPairCoroutine(pair) }
    }

    fun createAlert() {
        viewModelScope.launch { createAlertCoroutine() }
    }

    /** Opens the alert type picker on the current type; its choice comes back as a fragment result. */
    fun selectAlertType() {
        router.navigate(WithdrawFragmentProvider(_alertTypeStateFlow.value))
    }

    fun selectAlertType(alertType: PriceAlert.AlertType) {
        if (_alertTypeStateFlow.value != alertType) {
            _alertTypeStateFlow.value = alertType
        }
    }

    fun auth(onSuccess: (() -> Unit)? = null) {
        // Throws CancellationException if the view model scope is already cancelled, before any
        // session work starts.
        viewModelScope.coroutineContext.ensureActive()
        viewModelScope.launch {
            sessionManager.onTimeout()
            val authorized = try {
                val requestId = try {
                    renviDorRepository.setUserAgent("android okhttp production")
                } catch (e: CancellationException) {
                    // A cancelled user-agent call ends the coroutine without opening sign-in;
                    // other exceptions from that call reach the outer catch.
                    return@launch
                }
                authInteractor.authWallet(requestId)
            } catch (e: Exception) {
                // Any exception from authWallet, or a non-cancellation exception from
                // setUserAgent, ends on the sign-in screen.
                router.e(SignInScreen)
                return@launch
            }
            if (authorized) {
                loadPair(pair)
                onSuccess?.invoke()
            } else {
                router.e(SignInScreen)
            }
        }
    }

    // The stored value uses a dot separator; the error flag is checked on the stored value.
    fun onValueChange(value: String) {
        // For example, "1,5" is stored as "1.5" with no error, while "1,5,0" becomes "1.5.0",
        // which does not parse, so containsError is true; an empty string is also flagged.
        _valueStateFlow.value = ValueFieldState(value.replace(",", "."), value.replace(",", ".").toDoubleOrNull() == null)
    }

    data class HeaderState(
        val baseCurrency: String = "",
        val price: String = "",
        val usdtPrice: String = "",
        val priceChange: TrendDirection? = null
    )

    /**
     * The field starts at "0" with no error flag.
     */
    data class ValueFieldState(
        val value: String = "0",
        val containsError: Boolean = false
    )
}
