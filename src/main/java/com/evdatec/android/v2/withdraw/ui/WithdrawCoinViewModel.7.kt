package com.evdatec.android.v2.withdraw.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.ui.states.AvailableViewState
import com.evdatec.android.v2.withdraw.ui.states.ErrorState
import com.evdatec.android.v2.withdraw.ui.states.WithdrawViewState
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.base.extension.toCurrency
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WithdrawCoinViewModel(
        private val _mosaicRepository: MosaicRepository,
        private val _kycRepository: KycRepository,
) : ViewModel() {

    companion object

    /**
     * Must be set before any view state is built, since the currency code is read from it.
     */
    lateinit var coinData: WithdrawCoinData
    private val _viewState = MutableStateFlow(WithdrawViewState())

    private val _transferFlow = MutableStateFlow("")

    enum class Message {
        NetworkError,
        DataNotFound,

        WithdrawConnectionError,
        WithdrawAuthError,

        WithdrawWrongWfa,
        WithdrawInvalidAddress
    }

    private suspend fun getAvailableViewState(balanceObject: BalanceObject?, profile: Profile, amount: BigDecimal, blockChainId: Int): AvailableViewState {
        var status = true
        var available: String
        val amountStatus: Int
        val amountText: Int

        // A zero or negative amount skips the limit lookup and shows the plain balance in the
        // normal colour; a missing balance shows "0".
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            available = balanceObject?.available?.toCurrency(true) ?: "0"
            return AvailableViewState(
                    amountText = R.string.available_amount,
                    amountStatus = R.attr.colorOnSurface,
                    available = available,
                    currency = coinData.code
            )
        } else {
            var limit = BigDecimal.ZERO
            // A null isKycPassed counts as not passed here and below.
            if (profile.isKycPassed == true) {
                //если пользователь прошел кайс проверяем заведенная сумма меньше чем доступные средства
                limit = balanceObject?.available ?: BigDecimal.ZERO
            } else {
                //если не прошел кайс проверяем заведеная сумма меньше чем его лимит
                try {
                    limit = _mosaicRepository.getWithdrawLimits().withdrawLimit
                } catch (e: Exception) {
                    authWallet()
                    // After re-authenticating, the whole check runs again from the start so the
                    // limit is fetched with the new session.
                    return getAvailableViewState(balanceObject, profile, amount, blockChainId)
                }
            }

            // Without KYC the limit is compared with the amount after coinToUSDT, not with the raw
            // coin amount.
            val usdtAmount = coinToUSDT(amount, blockChainId)

            if (profile.isKycPassed == true) {
                // KYC-passed users are checked on the value held in _transferFlow, not on the
                // amount argument, against the available balance.
                val transferAmount = _transferFlow.value.toBigDecimalOrZero()
                status = transferAmount <= (balanceObject?.available ?: BigDecimal.ZERO)
            } else {
                if (usdtAmount > limit) status = false
            }
            amountStatus = if (status) R.attr.colorOnSurface else R.attr.colorError
            amountText = if (status) R.string.available_amount else R.string.limit_amount
            // Если пользователь не проходил Kyc показываем что можно вывести
            available = if (status || profile.isKycPassed == true) {
                balanceObject?.available?.toCurrency(true) ?: "0"
            } else {
                val commission = calcMaxWithoutKyc()
                // For example, maxAmount 100 and commission 1.50 give "98.5"; toPlainString keeps
                // 100 from printing as "1E+2".
                commission.maxAmount.minus(commission.commission).stripTrailingZeros().toPlainString()
            }

            return AvailableViewState(
                    amountText = amountText,
                    amountStatus = amountStatus,
                    available = available,
                    currency = coinData.code
            )
        }
    }

    private fun getErrorState(
            message: Message
    ): ErrorState {

        val messageText = when (message) {
            Message.NetworkError -> R.string.network_error
            Message.DataNotFound -> R.string.withdraw_updateData_dataNotFound
            Message.WithdrawConnectionError -> R.string.withdraw_failed

            Message.WithdrawAuthError -> R.string.withdraw_withdrawRequest_auth_error
            Message.WithdrawInvalidAddress -> R.string.withdraw_invalidAddress
            Message.WithdrawWrongWfa -> R.string.withdraw_wrongWfa
        }

        val callback = null

        return ErrorState(
                null,
                messageText,
                callback
        )
    }

    fun initKYC(activity: Activity) {
        viewModelScope.launch {
            _viewState.value = viewState.value.copy(isLoading = true)

            val profile = try {
                withContext(Dispatchers.IO) {
                    loadProfile()
                }
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.Code.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.Code.ER_ACCESS_TOKEN_EXPIRED -> {
                        // On an expired or rejected token, re-authenticate and restart initKYC;
                        // the return stops this run from going on.
                        authWallet()
                        initKYC(activity)
                        return@launch
                    }
                    else -> e.printStackTrace()
                }
                return@launch
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            // Restricted countries never reach the SDK; the error clears itself when its callback
            // runs.
            if (profile.isCountryRestricted == true) {
                _viewState.value = viewState.value.copy(
                    error = ErrorState(
                        message = R.string.kyc_not_success_country_restricted_msg,
                        callback = { _viewState.value = viewState.value.copy(error = null) }
                    ),
                    isLoading = false
                )
                // Runs in its own coroutine so this one can return at once.
                viewModelScope.launch { countryRestrictedAction() }
                return@launch
            }
            // Supplies a fresh KYC token to the SDK when the current one expires
            val tokenExpirationHandler = object : TokenExpirationHandler {
                override fun onTokenExpired(): String? = try {
                    // The SDK asks for the token synchronously, so the suspend call is blocked on
                    // here; any failure hands back null.
                    runBlocking { _kycRepository.getKycSession().attributes.token }
                } catch (e: Exception) {
                    null
                }
            }
            // Without a session nothing is launched and only the loading flag is cleared.
            val session = try {
                _kycRepository.getKycSession()
            } catch (e: Exception) {
                _viewState.value = viewState.value.copy(isLoading = false)
                return@launch
            }

            val snsSession = SNSMobileSDK.Builder(activity)
                    .withAccessToken(session.attributes.token, tokenExpirationHandler)
                    .withLocale(Locale.getDefault())
                    .withConf(SNSInitConfig(profile.email))
                    .build()

            snsSession.launch()
            _viewState.value = viewState.value.copy(isLoading = false)
        }
    }
}
