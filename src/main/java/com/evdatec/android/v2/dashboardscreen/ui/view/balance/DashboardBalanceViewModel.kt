/*
 * Builds the dashboard balance card state. A subscription fetches the account balance once, then
 * recomputes the USDT-valued sums and the change against a day earlier whenever the committed pair
 * list changes. BalanceCollector calls back into calculateBalance and getBalanceChange, and
 * CommittedPairsFlow reports stream errors through errorHandler. Call subscribeDataSource to start
 * or restart; state stays null until the first pair list is processed.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.balance

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.dashboardscreen.ui.DashboardErrorHandler
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.view.base.extension.format
import java.math.BigDecimal
import java.math.MathContext
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardBalanceViewModel(
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val assetsHistoryRepository: AssetsHistoryRepository,
    private val accountingRepository: AccountingRepository,
    private val viewModelScope: CoroutineScope,

    internal val errorHandler: DashboardErrorHandler
) {

    /**
     * Null means nothing has been computed yet. The collector overwrites it with a complete State
     * each time.
     */
    val state: MutableState<State?> = mutableStateOf(null)
    private var subscriptionJob: Job? = null

    data class State(
        val total: String,
        val available: String,
        val reserved: String,
        val rateChange: RateChange?
    )

    fun subscribeDataSource() {
        /**
         * Cancelling the previous job first keeps a single collection running, so repeated calls
         * never leave two collectors writing state.
         */
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            val balance = try {
                accountingRepository.getBalance()
            } catch (e: Exception) {
                errorHandler.handleError(e)
                // A failed balance fetch is reported and treated as no holdings, so the card still
                // appears with zero sums.
                listOf()
            }

            // Collection suspends here for as long as the pair subscription emits. The balance
            // snapshot is not refreshed during that time.
            val pairs = currencyPairsRepository.getCurrencyPairsAndSubscribe()
            CommittedPairsFlow(pairs, this@DashboardBalanceViewModel).collect(
                BalanceCollector(this@DashboardBalanceViewModel, balance)
            )
        }
    }

    internal suspend fun getBalanceChange(currentBalance: BigDecimal): RateChange? {
        val now = Date()
        val yesterday = Calendar.getInstance()
            .apply {
                time = now
                add(Calendar.DATE, -1)
            }
            .time

        val assetsHistory = try {
            assetsHistoryRepository.getAssetsHistory(from = yesterday, to = now)
        } catch (e: Exception) {
            errorHandler.handleError(e)
            return null
        }

        // The reference is the first history entry, in returned order, whose balance is positive.
        // Zero or negative entries are skipped.
        val yesterdayBalance = assetsHistory.firstOrNull { it.balance > BigDecimal.ZERO }?.balance

        if (yesterdayBalance == null || yesterdayBalance == BigDecimal.ZERO) {
            return null
        }

        val delta = currentBalance.subtract(yesterdayBalance)
        // The quotient is kept to 34 significant digits, independent of delta's scale. Example:
        // 105.50 vs 100.00 gives delta 5.50 and rate 0.055, so the percentage is 5.5.
        val rate = delta.divide(yesterdayBalance, MathContext.DECIMAL128)
        val percent = rate.multiply(BigDecimal(100))
        val percentText = percent.format(2, 0)

        // Only a strictly positive percentage gets Up and a plus sign; zero is reported as Down.
        return if (percent > BigDecimal.ZERO) {
            RateChange.Up("+${percentText}%")
        } else {
            RateChange.Down("${percentText}%")
        }
    }

    internal fun calculateBalance(
        balance: List<BalanceObject>,
        pairs: List<CurrencyPairObject>
    ): Triple<BigDecimal, BigDecimal, BigDecimal> {
        var total = BigDecimal.ZERO
        var available = BigDecimal.ZERO
        var reserved = BigDecimal.ZERO

        balance.forEach { balanceObject ->
            if (!balanceObject.account.isEcosystem()) {
                // USDT counts at face value. Any other code uses its code/USDT pair price, and
                // without such a pair its raw amount is added unconverted. Example: 2 units of a
                // code priced 3 add 6 to total.
                val price = if (balanceObject.code == "USDT") BigDecimal.ONE else {
                    val pair = pairs.firstOrNull { pairObject ->
                        pairObject.baseCurrency == balanceObject.code && pairObject.quoteCurrency == "USDT"
                    }

                    pair?.price ?: BigDecimal.ONE
                }

                total = total.add(balanceObject.total.multiply(price))
                available = available.add(balanceObject.available.multiply(price))
                reserved = reserved.add(balanceObject.reserved.multiply(price))
            }
        }

        return Triple(first = total, second = available, third = reserved)
    }
}
