package com.evdatec.android.v2.withdraw.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.ErrorState
import com.evdatec.android.v2.withdraw.ui.states.MessageState
import com.evdatec.android.v2.withdraw.ui.states.TagInputViewState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull

class WithdrawCoinViewModel @AssistedInject constructor(
    accountingRepository: AccountingRepository,
    currencyPairsRepository: CurrencyPairsRepository,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private var coinData: WithdrawCoinData,
) : ViewModel() {

    private val _accountingRepository: AccountingRepository = accountingRepository
    private val _currencyPairsRepository: CurrencyPairsRepository = currencyPairsRepository
    private val _viewState = MutableStateFlow(WithdrawViewState())
    val viewState: StateFlow<WithdrawViewState> = _viewState

    // Converts a USDT amount into the coin; on an expired session it re-authorizes and retries.
    private suspend fun usdtToCoin(amount: BigDecimal): BigDecimal {
        // Zero or negative amounts return zero before any repository is queried.
        if (amount <= BigDecimal.ZERO) return BigDecimal.ZERO
        return try {
            val coinSettings = _accountingRepository.getCurrencies().firstOrNull { it.code == coinData.code }
                ?: return BigDecimal.ZERO
            val convertPath = coinSettings.convertPath.firstOrNull {
                it.convertPath == "${coinSettings.code}/USDT"
            }
            // Only the first emitted snapshot of pairs is read; if none arrives, the price falls
            // back below.
            val coinWithUsdtPrice = _currencyPairsRepository
                .getCurrencyPairsAndSubscribe()
                .mapNotNull { it.values.toList() }
                .firstOrNull()
                .orEmpty()
                .firstOrNull { it.baseCurrency == coinData.code && it.quoteCurrency == "USDT" }

            // A missing or non-positive pair price becomes 1, so the division never divides by
            // zero and 10 USDT stays 10.
            val currencyPrice = if ((coinWithUsdtPrice?.price ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                coinWithUsdtPrice?.price
            } else {
                BigDecimal.ONE
            }

            var result = amount
            // With no "CODE/USDT" path, isAvailable is null, neither branch runs and the amount is
            // returned as given.
            when (convertPath?.isAvailable) {
                // Rounds down to the coin's scale, e.g. 100 USDT at price 3 with scale 4 gives
                // 33.3333.
                true -> result = result.divide(currencyPrice, coinSettings.scale, RoundingMode.FLOOR)
                false -> result = result.multiply(currencyPrice)
            }
            result
        } catch (error: KickNetworkServiceError) {
            when (error.code) {
                // Both auth failures call authWallet and then retry the conversion with the same
                // amount.
                KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR, KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                    usdtToCoin(amount)
                }

                else -> {
                    handleError(error)
                    BigDecimal.ZERO
                }
            }
        } catch (error: Exception) {
            handleError(error)
            BigDecimal.ZERO
        }
    }

    private fun showMessage(message: String) {
        _viewState.value = viewState.value.copy(
            messageState = MessageState(message),
        )
    }

    /**
     * Network errors show their reason; other exceptions show their localized message.
     */
    private fun handleError(error: Exception) {
        if (error is KickNetworkServiceError) {
            _viewState.value = viewState.value.copy(
                errorState = ErrorState(error.reason),
            )
        } else {
            _viewState.value = viewState.value.copy(
                errorState = ErrorState(error.localizedMessage),
            )
        }
    }

    private fun getTagInputState(input: String): TagInputViewState? {
        val coinCode = coinData.code
        // Only XRP and ATOM get a tag field; null means no tag input is shown.
        if (coinCode == "XRP" || coinCode == "ATOM") {
            return TagInputViewState(input)
        }
        return null
    }

    companion object

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, coinData: WithdrawCoinData): WithdrawCoinViewModel
    }

    enum class Message {
        NetworkError,
        DataNotFound,
        WithdrawConnectionError,
        WithdrawAuthError,
        WithdrawWrongWfa,
        WithdrawInvalidAddress,
    }
}
