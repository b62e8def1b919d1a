/*
 * Holds the state of a screen where an amount is entered against the KEX balance, and moves on to
 * the attention screen with that amount. updateBalance loads the balance from the accounting
 * repository, then calls amountChanged again so the error flag follows the new balance.
 * onExchangePressed checks the flag and the amount before it navigates. An authentication failure
 * while loading starts a re-authorization through the user-agent repository; the load is retried
 * if that succeeds, otherwise the start screen becomes the new root.
 */
package com.evdatec.android.v2.exchangepointssreen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.exchangeattention.navigation.ExchangeAttentionScreen
import com.evdatec.android.v2.rpscreen.navigation.RewardPointsScreen
import com.evdatec.android.v2.startscreen.navigation.StartScreen

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.terrakok.cicerone.Router

class ExchangeRPViewModel @Inject constructor(
    private val router: Router,
    private val accountingRepository: AccountingRepository,
    private val authInteractor: AuthInteractor,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository
) : ViewModel() {

    private val _amount = MutableStateFlow<BigDecimal?>(null)
    val amount: StateFlow<BigDecimal?> = _amount.asStateFlow()

    private val _kexBalance = MutableStateFlow<BigDecimal>(BigDecimal.ZERO)
    val kexBalance: StateFlow<BigDecimal> = _kexBalance.asStateFlow()

    private val _amountError = MutableStateFlow<Boolean>(false)
    val amountError: StateFlow<Boolean> = _amountError.asStateFlow()

    fun onExchangePressed() {
        // Rejects a null, zero or negative amount and any amount already flagged as above the
        // balance; for example, 0 sets the flag and stays here, while 3 against a balance of 10
        // passes.
        if (_amountError.value || _amount.value == null || _amount.value!! <= BigDecimal.ZERO) {
            _amountError.value = true
            return
        }
        amount.value?.run {
            router.navigateTo(ExchangeAttentionScreen(this))
        }
    }

    fun onBackPressed() {
        router.backTo(RewardPointsScreen)
    }

    fun amountChanged(amount: BigDecimal?) {
        _amount.value = amount
        // Only an amount above the balance counts as an error, and null clears the flag; for
        // example, 12 against 10 sets it, while 10 against 10 does not.
        _amountError.value = amount != null && amount > kexBalance.value
    }

    fun updateBalance() {
        viewModelScope.launch {
            try {
                val balance = (accountingRepository.getBalance()).find { it.code == "KEX" }?.available
                    ?: BigDecimal.ZERO
                _kexBalance.value = balance
                // Re-checks the stored amount against the loaded balance, so an amount entered
                // while the balance was still the initial zero loses its flag once the real
                // balance arrives.
                amountChanged(_amount.value)
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        // Once auth is restored, the whole load runs again in a new coroutine.
                        if (reEnableAuth()) {
                            updateBalance()
                        } else {
                            e.printStackTrace()
                            openAuth()
                        }
                    }
                    else -> e.printStackTrace()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setMax() {
        // The full balance never exceeds itself, so this clears the flag; a zero balance is still
        // rejected when exchange is pressed.
        amountChanged(_kexBalance.value)
    }

    // Re-registers the user agent and authorizes the wallet with the returned id
    private suspend fun reEnableAuth(): Boolean {
        val defaultUserAgent = config.defaultUserAgent
        // Any failure to obtain a wallet id reports that auth was not restored. Cancellation is
        // passed on so the coroutine stops.
        val walletId = try {
            renviDorRepository.setUserAgent(defaultUserAgent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
        return authInteractor.authWallet(walletId)
    }

    private fun openAuth() {
        router.newRootScreen(StartScreen)
    }
}
