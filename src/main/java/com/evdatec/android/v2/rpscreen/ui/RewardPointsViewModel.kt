/*
 * Backs the reward-points screen. updateBalance stores the RP balance in rpPoints, then waits for
 * currency-pair data that holds an RP/USDT pair and stores the balance times that price in
 * rpPointsValue. Both state flows start at zero and are written only by updateBalance. If any call
 * in that sequence fails with an authentication or expired-token error, the wallet is
 * re-authorised and updateBalance is launched again; other errors are only printed. The other
 * methods open external pages through the given activity or move the router to the exchange
 * screen.
 */
package com.evdatec.android.v2.rpscreen.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.exchangepointssreen.navigation.ExchangeRPScreen
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router

class RewardPointsViewModel @Inject constructor(
    private val router: Router,
    private val accountingRepository: AccountingRepository,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val authInteractor: AuthInteractor,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository
) : ViewModel() {

    /**
     * Holds the RP balance total and falls back to zero when the balance list has no RP entry.
     */
    private val _rpPoints = MutableStateFlow(BigDecimal.ZERO)
    val rpPoints: StateFlow<BigDecimal> = _rpPoints.asStateFlow()
    private val _rpPointsValue = MutableStateFlow(BigDecimal.ZERO)
    val rpPointsValue: StateFlow<BigDecimal> = _rpPointsValue.asStateFlow()

    fun openGetWelcomeBonusScreen(activity: Activity) {
        // The path segment is the device's default language code, so an English locale puts "en"
        // in the URL.
        val url = "https://exchange.example/${Locale.getDefault().language}/bonus"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    fun openReferralProgramScreen(activity: Activity) {
        val url = "https://ref.exchange.example"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    fun openNextScreen() {
        router.navigateTo(ExchangeRPScreen)
    }

    fun updateBalance() {
        viewModelScope.launch {
            try {
                val balance =
                    accountingRepository.getBalance().find { it.code == "RP" }
                _rpPoints.value = balance?.total ?: BigDecimal.ZERO
                // Failed emissions are dropped, and collection waits until a list containing an
                // RP/USDT pair arrives. The same predicate then picks that pair out, and the
                // result is null if the flow completes first.
                val currencyPairs =
                    currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }
                        .filter { pairs ->
                            pairs.any { pair ->
                                pair.baseCurrency == "RP" && pair.quoteCurrency == "USDT"
                            }
                        }.firstOrNull()?.find { pair ->
                            pair.baseCurrency == "RP" && pair.quoteCurrency == "USDT"
                        }
                // Reads the balance stored just above, so it must run after it: 150 RP at a price
                // of 0.02 gives 3, and a missing pair gives zero.
                _rpPointsValue.value = _rpPoints.value * (currencyPairs?.price ?: BigDecimal.ZERO)
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        // The whole load is repeated in a new coroutine only when re-authorisation
                        // reports success; otherwise the error is dropped.
                        if (reEnableAuth()) {
                            updateBalance()
                        }
                    }
                    else -> {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Falls back to -1 when the user agent could not be set.
    private suspend fun reEnableAuth(): Boolean {
        val defaultUserAgent = config.defaultUserAgent
        // authWallet runs whether or not setUserAgent succeeded, and its Boolean result decides
        // whether updateBalance retries.
        return authInteractor.authWallet(
            try {
                renviDorRepository.setUserAgent(defaultUserAgent)
            } catch (e: Exception) {
                -1L
            }
        )
    }
}
