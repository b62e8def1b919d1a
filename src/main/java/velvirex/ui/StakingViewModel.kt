/*
 * Loads and formats staking data for one currency into Compose state. loadRewards cancels any
 * earlier load and sets Loading. It then fetches stake distributions, the USDT price, the balance
 * and the minimum staking amount. Finally it publishes either one Data state or an ErrorState
 * carrying the exception message. The rewards and balances lists are fetched only while empty,
 * then reused by later loads and by the fragment's currency picker. Cancellation is rethrown so a
 * superseded load ends without showing an error.
 */
package velvirex.ui

import accounting.AccountingRepository
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.currency.model.BalanceObject
import app.coin.Coin
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import identity.IdentityRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router
import app.staking.StakingRepository
import staking.StakingCurrency
import app.staking2.StakingRewardItem
import util.formatCompactDefault
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class StakingViewModel(
    val router: Router,
    private val priceRepository: AccountingRepository,
    private val addressProvider: CurrencyPairsRepository,
    private val clock: StakingRepository,
    private val authInteractor: HttpErrorHandler,
    private val promoManager: IdentityRepository,
    private val locationProvider: AuthInteractor,
) : ViewModel() {

    /**
     * SimpleDateFormat is not thread-safe, so each use is synchronized on this shared instance.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    /**
     * Latest load. It is cancelled when a new one starts, so an older currency's result cannot
     * overwrite the newer one.
     */
    private var loadJob: Job? = null
    /**
     * Enabled staking currencies, filled by formatRewardTotal and read by the fragment's picker.
     */
    var rewards: List<StakingCurrency> = emptyList()
    /**
     * Account balances, filled by formatBalance and read by the fragment's picker.
     */
    var balances: List<BalanceObject> = emptyList()

    sealed class UiState {
        class ErrorState(val message: String) : UiState()
        object IdleState : UiState()
        // Every field is preformatted text ready for display.
        data class Data(
            val currencyCode: String = "",
            val currencyBalance: String = "",
            val totalRewards: String = "",
            val totalRewardsUsd: String = "",
            val requiredCurrencyAmount: String = "",
            val rewards: List<StakingRewardItem> = emptyList()
        ) : UiState()

        object LoadingState : UiState()
    }

    /**
     * Starts Idle; the fragment starts a load only from this state.
     */
    val uiState: MutableState<UiState> = mutableStateOf<UiState>(UiState.IdleState)

    /**
     * Accounts are fetched only while the cache is empty, so an empty result is fetched again next
     * time. A missing code or a null available amount gives "0".
     */
    private suspend fun formatBalance(
        baseCurrency: String,
        fractionDigits: Int
    ): String {
        if (balances.isEmpty()) {
            balances = priceRepository.getAccounts()
        }

        return balances
            .find { it.code == baseCurrency }
            ?.let {
                it.available?.formatCompactDefault(fractionDigits, fractionDigits)
            } ?: "0"
    }

    // USDT price of the currency, 1 when no such pair is known
    private suspend fun fetchUsdRate(baseCurrency: String): BigDecimal =
        addressProvider.getCurrencyPairsAndSubscribe()
            .firstOrNull()
            ?.getOrNull()
            ?.find { it.baseCurrency == baseCurrency && it.quoteCurrency == "USDT" }
            ?.price
            ?: BigDecimal.ONE

    /**
     * Returns the currency's minForStaking, shown as the required amount. Disabled currencies are
     * dropped before caching, so their codes give "0".
     */
    private suspend fun formatRewardTotal(baseCurrency: String, fractionDigits: Int): String {
        if (rewards.isEmpty()) {
            rewards = clock.getStakingCurrencies().filter { !it.disabled }
        }

        return rewards.find { it.code == baseCurrency }
            ?.minForStaking
            ?.formatCompactDefault(fractionDigits, fractionDigits)
            ?: "0"
    }

    /**
     * Returns the raw total for the USD conversion, its text ("0" unless positive) and one display
     * row per reward.
     */
    private suspend fun fetchRewardSummary(baseCurrency: String, fractionDigits: Int) =
        clock.getClientStakeDistributions(baseCurrency).run {
            Triple(
                total,
                if (total > BigDecimal.ZERO) total.formatCompactDefault(
                    fractionDigits,
                    fractionDigits
                ) else "0",
                rewards.map {
                    // Rewards at or below 1e-8 show "+<0.00000001"; larger ones show "+" and eight
                    // decimals.
                    val rewardText =
                        if (it.reward <= BigDecimal(1e-08)) "+<0.00000001" else "+" + it.reward.formatCompactDefault(
                            8,
                            8
                        )
                    // The total is shown with no decimals, and the date uses the shared format
                    // under its lock.
                    StakingRewardItem(
                        totalText = it.total.formatCompactDefault(0, 0),
                        rewardText = rewardText,
                        dateText = synchronized(dateFormat) { dateFormat.format(it.date) }
                    )

                }
            )
        }


    fun loadRewards(baseCurrency: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            uiState.value = UiState.LoadingState
            try {
                val fractionDigits = Coin.fractionDigitsOf(baseCurrency)
                val (total, totalText, rewardItems) = fetchRewardSummary(baseCurrency, fractionDigits)
                val usdRate = fetchUsdRate(baseCurrency)
                // The USD figure is total times rate with two decimals: a total of 3 at a rate of
                // 2.5 gives 7.5. With no USDT pair the rate is 1, so it equals the coin total.
                uiState.value = UiState.Data(
                    currencyCode = baseCurrency,
                    currencyBalance = formatBalance(baseCurrency, fractionDigits),
                    totalRewards = totalText,
                    totalRewardsUsd = total.multiply(usdRate).formatCompactDefault(2, 2),
                    requiredCurrencyAmount = formatRewardTotal(baseCurrency, fractionDigits),
                    rewards = rewardItems
                )
            } catch (e: CancellationException) {
                // Lets cancellation by a newer load finish the coroutine instead of showing an
                // error.
                throw e
            } catch (e: Exception) {
                // A null message becomes an empty string, and any failing step replaces the whole
                // screen state.
                uiState.value = UiState.ErrorState(e.message.orEmpty())
            }
        }
    }
}
