package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawOperation
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.v2.withdraw.model.CryptoCurrency
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.TimerViewState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.extension.asString
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.scan.navigation.ScanScreen
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider

import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.terrakok.cicerone.Router

import timber.log.Timber

class WithdrawCoinViewModel(
    internal val _router: Router,
    private val _config: Config,
    private val _renviDorRepository: RenviDorRepository,
    private val _authInteractor: AuthInteractor,
    private val _mosaicRepository: MosaicRepository,
) : ViewModel() {

    companion object

    private var timerJob: Job? = null

    internal lateinit var coinData: WithdrawCoinData

    internal val _viewState = MutableStateFlow(WithdrawViewState())
    val viewState: StateFlow<WithdrawViewState> = _viewState

    private val _memoFlow = MutableStateFlow("")
    internal val _blockChainFlow = MutableStateFlow<WalletCurrency?>(null)
    private val _amountFlow = MutableStateFlow("")
    private val _addressFlow = MutableStateFlow("")
    private val _feeFlow = MutableStateFlow("")
    private val _transferFlow = MutableStateFlow("")

    internal suspend fun withdraw(code: String) {
        // With no blockchain selected, the request goes out with blockchainId 0.
        val blockchainId = _blockChainFlow.value?.blockchainId ?: 0
        val result: WithdrawOperation
        try {
            result = _mosaicRepository.withdrawCurrency(
                currency = coinData.code,
                address = _addressFlow.value,
                blockchainId = blockchainId,
                amount = _amountFlow.value,
                commission = _feeFlow.value,
                googleAuthCode = code,
                memo = _memoFlow.value
            )
        } catch (e: KickNetworkServiceError) {
            when (e.code) {
                // Re-authorize the wallet and retry
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    // Re-authorization runs first, then the whole withdrawal is re-sent with the
                    // same 2FA code. The retry goes through this same error handling.
                    authWallet()
                    withdraw(code)
                }
                else -> {
                    handleError(e)
                    e.printStackTrace()
                }
            }
            return
        } catch (e: Exception) {
            handleError(e)
            e.printStackTrace()
            return
        }
        // Reached only on success. Every failure path above returns before this point.
        Timber.tag("WITHDRAWRESULT").d("Result: $result")

        // Read the amount before the form is reset below, so the message shows the amount that was
        // withdrawn.
        showMessage(_amountFlow.value)
        AnalyticsProvider.logEvent(
            AnalyticsEventName.WITHDRAW_SUCCESS,
            AnalyticsEventParam(
                currencyName = coinData.code,
                date = Date().asString(pattern = "HH:mm:ss dd.MM")
            )
        )
        // Keep the first two fields, clear the rest
        coinData = coinData.copy(coinData.component1(), coinData.component2(), null, null, null)
        initState()
    }

    fun messageShown() {
        // Clear the message once shown, so it is not shown again on the next state emission.
        _viewState.value = viewState.value.copy(
            message = null,
        )
    }

    fun errorShown() {
        _viewState.value = viewState.value.copy(
            errorMessage = null,
        )
    }

    internal suspend fun calcCommission() {
        // Without a selected blockchain there is nothing to quote, so fee and transfer keep their
        // current values. The same holds when the request fails.
        val blockChainViewState = _blockChainFlow.value ?: return
        val result: WithdrawCommission
        try {
            result = _mosaicRepository.getWithdrawCommission(
                currencyCode = coinData.code,
                blockchainId = blockChainViewState.blockchainId,
                amount = _amountFlow.value.toBigDecimalOrZero()
            )
        } catch (e: KickNetworkServiceError) {
            when (e.code) {
                // Re-authorize the wallet and retry
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    calcCommission()
                }
                else -> {
                    e.printStackTrace()
                }
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // FLOOR never rounds a value up past what the server returned. With scale 8, 0.123456789
        // becomes 0.12345678. stripTrailingZeros turns 1.50000000 into "1.5", and toPlainString
        // keeps 10 from showing as "1E+1".
        val scale = CryptoCurrency.fromCode(coinData.code).scale
        _feeFlow.value = result.commission
            .setScale(scale, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString()
        _transferFlow.value = result.totalAmount
            .setScale(scale, RoundingMode.FLOOR)
            .stripTrailingZeros().toPlainString()
    }

    internal fun startTimer() {
        // The entry time is taken before launching, so the timer counts from this call.
        val entryTime = Date()
        // Cancel any running timer first, so only one timer job is ever active.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            runTimer(entryTime)
        }
    }

    internal fun resetTimerFeeAndTransfer() {
         timerJob?.cancel()
         timerJob = null

        val state = viewState.value.copy(
            timerViewState = TimerViewState.initialState,
        )
        // Reset to "0" rather than empty, so the fields show zero until a new quote arrives.
        _feeFlow.value = "0"
        _transferFlow.value = "0"
        _viewState.value = state
    }

    fun openCodeScanner() {
        _router.navigateTo(ScanScreen)
    }

    private suspend fun authWallet() {
        val userAgent = _config.getDefaultUserAgent()
        // If setting the user agent fails, this returns without authorizing and without opening
        // the auth screen.
        val authResult = try {
            _renviDorRepository.setUserAgent(userAgent)
        } catch (e: CancellationException) {
            return
        } catch (e: Exception) {
            return
        }

        val result = _authInteractor.authWallet(authResult)
        if (!result) {
            openAuth()
        }
    }

    private fun openAuth() {
        // newRootScreen clears the back stack, so the user cannot navigate back into the withdraw
        // flow.
        _router.newRootScreen(StartScreen)
    }
}
