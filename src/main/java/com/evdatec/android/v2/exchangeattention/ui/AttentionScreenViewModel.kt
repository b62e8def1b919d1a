package com.evdatec.android.v2.exchangeattention.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.exchangepointssreen.navigation.ExchangeRPScreen
import com.evdatec.android.view.wallet.navigation.WalletScreen

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.terrakok.cicerone.Router

import timber.log.Timber

class AttentionScreenViewModel @Inject constructor(
    private val accountingRepository: AccountingRepository,
    private val router: Router,
    private val dispatchers: Dispatchers
) : ViewModel() {

    /**
     * Conversion runs on the IO dispatcher; the router is called back on the main dispatcher
     * afterwards, only when the conversion went through.
     */
    fun confirm(amount: BigDecimal): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!makeExchange(amount)) return@launch
        withContext(dispatchers.Main) {
            router.backTo(WalletScreen)
        }
    }

    fun cancel() {
        router.backTo(ExchangeRPScreen)
    }

    /**
     * Conversion failures are logged and not rethrown; false keeps confirm from navigating back
     * to the wallet screen, so the user stays on this screen.
     */
    private suspend fun makeExchange(amount: BigDecimal): Boolean {
        try {
            accountingRepository.convertKex2Rp(amount)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
            return false
        }
        return true
    }
}
