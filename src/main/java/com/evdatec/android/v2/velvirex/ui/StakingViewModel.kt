/*
 * Loads and formats the staking screen for one currency and exposes it to Compose as a single
 * State value. updateSelectedCurrency starts the load: it switches the state to Loading, fetches
 * balance, minimum stake, reward history and a USDT price in parallel, then publishes Data or
 * Error on the main thread. Balances and staking currencies are cached after the first non-empty
 * fetch and reused by the currency picker, whose callback starts another load. Each new load
 * cancels the previous job. Authentication errors go through authWallet, which re-authenticates
 * and starts the load again.
 */
package com.evdatec.android.v2.velvirex.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyItem
import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyScreen
import com.evdatec.android.v2.velvirex.ui.stakingview.StakingRewardItem
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.getCoinIconUrl

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

import ru.terrakok.cicerone.Router

class StakingViewModel @Inject constructor(
    private val router: Router,
    private val accountingRepository: AccountingRepository,
    private val pairsRepository: CurrencyPairsRepository,
    private val stakingRepository: StakingRepository,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor
) : ViewModel() {

    /**
     * Filled lazily by getRequiredCurrencyAmount and getBalance and refetched only while empty, so
     * a non-empty result is kept for the ViewModel's lifetime.
     */
    private var availableCurrencies = emptyList<StakingCurrency>()
    private var balances = emptyList<BalanceObject>()
    /**
     * SimpleDateFormat keeps mutable state, so every use in getStakeDistributions is wrapped in
     * synchronized on this instance.
     */
    private val dateFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    private var loadJob: Job? = null

    /**
     * Compose-observable backing field; the public setter is private and every write goes through
     * Dispatchers.Main.
     */
    private val stateHolder = mutableStateOf<State>(State.Uninitialized)
    var state: State
        get() = stateHolder.value
        private set(value) {
            stateHolder.value = value
        }

    fun openCurrencySelectScreen() {
        // Built only from the cached lists, so before the first load has filled
        // availableCurrencies the picker gets no items; a currency with no balance entry shows
        // "0".
        val items = availableCurrencies.mapTo(ArrayList(availableCurrencies.size)) {
            val scale = Coin.getDigits(it.code)
            val balance = balances.find { b -> b.code == it.code }?.available
                ?.formatWithGrouping(scale, scale) ?: "0"
            SelectCurrencyItem(
                it.name,
                balance + " " + it.code,
                getCoinIconUrl(it.code)
            )
        }
        router.navigateTo(
            SelectCurrencyScreen(items) {
                // Maps the picked item back by display name, so if two currencies share a name the
                // first in the list wins.
                availableCurrencies.find { c -> c.name == it.name }?.let { c -> updateSelectedCurrency(c.code) }
            }
        )
    }

    fun updateSelectedCurrency(currencyCode: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Only a Data state for the same code skips the reload; Loading and Error always reload.
        if ((state as? State.Data)?.currencyCode == currencyCode) return@launch

        withContext(Dispatchers.Main) {
            state = State.Loading
        }

        // supervisorScope keeps a failing async child from cancelling its siblings and the scope
        // before the catch runs; the failure is rethrown at await.
        supervisorScope {
            try {
                val scale = Coin.getDigits(currencyCode)

                val stakeDistributions = async { getStakeDistributions(currencyCode, scale) }
                val rate = async { getPairPrice(currencyCode) }
                // awaitAll returns the two strings in argument order, which the destructuring
                // relies on.
                val (requiredCurrencyAmount, currencyBalance) = awaitAll(
                    async { getRequiredCurrencyAmount(currencyCode, scale) },
                    async { getBalance(currencyCode, scale) }
                )
                val (total, totalRewards, stakingRewards) = stakeDistributions.await()
                val rateValue = rate.await()

                // Uses the stake-distribution total, not the wallet balance: a total of 2.5 at
                // rate 40 gives 100.
                val usdBalance = total * rateValue
                val totalRewardsUsdValue = usdBalance.formatWithGrouping(2, 2)

                val newState = State.Data(
                    currencyCode = currencyCode,
                    currencyBalance = "$currencyBalance $currencyCode",
                    totalRewards = "$totalRewards $currencyCode",
                    totalRewardsUsd = "\$$totalRewardsUsdValue",
                    requiredCurrencyAmount = requiredCurrencyAmount,
                    rewards = stakingRewards
                )

                withContext(Dispatchers.Main) { state = newState }
            } catch (e: Throwable) {
                // Auth and expired-token errors hand off to authWallet and leave the state at
                // Loading; other service errors show their reason, and any other throwable shows
                // its message, or an empty string when it has none.
                val errorText = if (e is KickNetworkServiceError) {
                    when (e.code) {
                        KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                        KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                            authWallet(currencyCode)
                            return@supervisorScope
                        }
                        else -> e.reason
                    }
                } else {
                    e.message.orEmpty()
                }
                withContext(Dispatchers.Main) { state = State.Error(errorText) }
            }
        }
    }.also { loadJob?.cancel(); loadJob = it }

    private suspend fun getBalance(currencyCode: String, scale: Int): String {
        if (balances.isEmpty()) {
            // Fetches only while the cache is empty.
            balances = accountingRepository.getBalance()
        }
        return balances.find { it.code == currencyCode }?.available
            ?.formatWithGrouping(scale, scale) ?: "0"
    }

    private suspend fun getRequiredCurrencyAmount(currencyCode: String, scale: Int): String {
        if (availableCurrencies.isEmpty()) {
            // Disabled currencies are dropped, so their minimum reads "0" and they never appear in
            // the picker.
            availableCurrencies = stakingRepository.getStakingCurrencies().filterNot { it.disabled }
        }
        return availableCurrencies.find { it.code == currencyCode }?.minForStaking
            ?.formatWithGrouping(scale, scale) ?: "0"
    }

    private suspend fun getStakeDistributions(currencyCode: String, scale: Int): Triple<BigDecimal, String, List<StakingRewardItem>> {
        val stakeDistributions = stakingRepository.getClientStakeDistributions(currencyCode)

        // A zero or negative total is shown as "0" instead of being formatted.
        val totalRewards = if (stakeDistributions.total > BigDecimal.ZERO) {
            stakeDistributions.total.formatWithGrouping(scale, scale)
        } else {
            "0"
        }
        val stakingRewards = stakeDistributions.rewards.mapTo(ArrayList(stakeDistributions.rewards.size)) {
            // A reward at or below the threshold is shown as "+<0.00000001"; larger ones get a "+"
            // prefix and eight-digit formatting.
            val reward = if (it.reward <= BigDecimal(1e-08)) {
                "+<0.00000001"
            } else {
                "+" + it.reward.formatWithGrouping(8, 8)
            }
            // The row's total is formatted with zero digits, the reward as computed above, and the
            // date as MM/dd/yyyy in the device locale.
            StakingRewardItem(
                it.total.formatWithGrouping(0, 0),
                reward,
                synchronized(dateFormatter) { dateFormatter.format(it.date) }
            )
        }
        return Triple(stakeDistributions.total, totalRewards, stakingRewards)
    }

    private suspend fun getPairPrice(currencyCode: String): BigDecimal {
        // Reads only the first emission of the pairs flow. A missing emission, a failed result or
        // no pair quoted in USDT all yield ONE, so a total of 3 then shows as 3 in USD.
        val pair = pairsRepository.getCurrencyPairsAndSubscribe()
            .firstOrNull()?.getOrNull()
            ?.find { it.baseCurrency == currencyCode && it.quoteCurrency == "USDT" }
        return pair?.price ?: BigDecimal.ONE
    }

    /**
     * A cancelled setUserAgent ends silently. On success, the load is relaunched. Otherwise,
     * including a failure of setUserAgent or of toLong, the start screen becomes the new root.
     */
    private fun authWallet(currencyCode: String) {
        // Runs on viewModelScope's default dispatcher, separate from the load job that called it,
        // so cancelling that load job does not stop it.
        viewModelScope.launch {
            val defaultUserAgent = config.defaultUserAgent
            val userId = try {
                renviDorRepository.setUserAgent(defaultUserAgent).toLong()
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                router.newRootScreen(StartScreen)
                return@launch
            }

            if (authInteractor.authWallet(userId)) {
                // The state is still Loading here, so the same-currency check passes and a fresh
                // load starts and becomes loadJob.
                updateSelectedCurrency(currencyCode)
            } else {
                router.newRootScreen(StartScreen)
            }
        }
    }

    /**
     * Uninitialized holds until the first load; Data fields default to empty strings, and Error's
     * message may be empty.
     */
    sealed class State {
        object Uninitialized : State()
        object Loading : State()
        class Error(val message: String) : State()
        data class Data(
            val currencyCode: String = "",
            val currencyBalance: String = "",
            val totalRewards: String = "",
            val totalRewardsUsd: String = "",
            val requiredCurrencyAmount: String = "",
            val rewards: List<StakingRewardItem> = emptyList()
        ) : State()
    }
}
