package pricealerts2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.currencypairs.CurrencyPairsRepository
import app.dashboard.ui.TrendDirection
import app.session.SessionManager
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import alerts.PriceAlert
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import pricealerts.PriceAlertsRepository
import sa0.e_2

class PriceAlertsCreateViewModel(
    private val router: e_2,
    private val sessionManager: SessionManager,
    private val authInteractor: AuthInteractor,
    private val renviDorRepository: RenviDorRepository,
    private val priceAlertsRepository: PriceAlertsRepository,
    private val currencyPairsRepository: CurrencyPairsRepository
) : ViewModel() {

    var requestCounter = 0
    private var pair = ""
    private val _headerStateFlow = MutableStateFlow(HeaderState())
    val headerState = _headerStateFlow.asStateFlow()
    private val _alertTypeStateFlow = MutableStateFlow(PriceAlert.AlertType.UP)
    val alertType = _alertTypeStateFlow.asStateFlow()
    private val _valueStateFlow = MutableStateFlow(ValueFieldState())
    val valueState = _valueStateFlow.asStateFlow()
    private val _errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessageFlow.asStateFlow()

    /**
     * The message stays set for 3000 ms and is then cleared. Setting an equal message again while
     * it is still set emits nothing.
     */
    private suspend fun showErrorMessage(message: String) {
        _errorMessageFlow.value = message
        delay(3000L)
        _errorMessageFlow.value = null
    }

    fun loadPair(pair: String) {
        viewModelScope.launch {
            this@PriceAlertsCreateViewModel.pair = pair
        }
    }

    fun selectAlertType(alertType: PriceAlert.AlertType) {
        if (_alertTypeStateFlow.value != alertType) {
            _alertTypeStateFlow.value = alertType
        }
    }

    fun auth(onSuccess: (() -> Unit)? = null) {
        // Throws if the ViewModel is already cleared, so no coroutine is launched.
        viewModelScope.coroutineContext.ensureActive()
        viewModelScope.launch {
            // The old session is cleared before any request is made, so a failed attempt leaves no
            // session behind.
            sessionManager.clearSession()
            val authorized = try {
                // Cancellation while creating the request ends quietly without navigation. Any
                // other exception there, or any exception from authorize, routes to sign-in.
                val requestId = try {
                    authInteractor.createAuthRequest("android okhttp production")
                } catch (e: CancellationException) {
                    return@launch
                }
                renviDorRepository.authorize(requestId)
            } catch (e: Exception) {
                router.e(SignInScreen)
                return@launch
            }
            // On success the stored pair is loaded again before onSuccess runs.
            if (authorized) {
                loadPair(pair)
                onSuccess?.invoke()
            } else {
                router.e(SignInScreen)
            }
        }
    }

    // The stored value uses a dot separator; the error flag is checked on the text as entered.
    fun onValueChange(value: String) {
        _valueStateFlow.value = ValueFieldState(value.replace(",", "."), value.toDoubleOrNull() == null)
    }

    data class HeaderState(
        val baseCurrency: String = "",
        val price: String = "",
        val usdtPrice: String = "",
        val priceChange: TrendDirection? = null
    )

    /**
     * The field starts as "0" with no error flagged.
     */
    data class ValueFieldState(
        val value: String = "0",
        val containsError: Boolean = false
    )
}
