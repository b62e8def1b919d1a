/*
 * Loads staking data for one currency and publishes it through the view model's uiState, moving it
 * from LoadingState to LoadedState or ErrorState. After the early return, it runs the reward
 * summary, USD rate, reward text and balance requests concurrently and joins them into one
 * LoadedState. Failures are caught in one place and become ErrorState, except authentication
 * failures, which start Applicant and leave the state as it is. All state writes run on the main
 * dispatcher.
 */
package velvirex.ui

import app.coin.CoinLookup
import app.ui.util.formatCompactDefault
import androidx.lifecycle.viewModelScope
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.KickNetworkServiceError.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import velvirex.ui.StakingViewModel.UiState

class UpdateSelectedCurrency(private val viewModel: StakingViewModel, private val currency: String) {

    suspend operator fun invoke(){
        // The reload is skipped only when the currency is already loaded; a loading or error
        // state, or any other currency, fails the safe cast or the comparison and goes on.
        if ((viewModel.uiState.value as? UiState.LoadedState)?.currencyCode == currency) {
            return
        }

        withContext(Dispatchers.Main) {
            viewModel.uiState.value = UiState.LoadingState
        }

        // Under supervisorScope a failed async child does not cancel the scope, so its exception
        // reaches the await and the catch below can still publish a result.
        supervisorScope {
            try {
                // The fraction-digit count is passed to the three calls that scale or format coin
                // amounts.
                val stakeCoinScaleFactorPow = CoinLookup.getFractionDigits(currency)
                val distributions = async { fetchRewardSummary(viewModel, currency, stakeCoinScaleFactorPow) }

                val rate = async { fetchUsdRate(viewModel, currency) }
                // awaitAll throws the first failure among the two formatting calls.
                val (rewardFormatted, balanceFormatted) = listOf(
                    async { formatRewardTotal(viewModel, currency, stakeCoinScaleFactorPow) },
                    async { formatBalance(viewModel, currency, stakeCoinScaleFactorPow) }
                ).awaitAll()

                val (totalRewards, totalRewardsFormatted, stakeDistributions) = distributions.await()
                val usdRate = rate.await()
                // The USD figure is the reward total times the rate; for example, 10 coins at 1.5
                // gives 15 before formatting.
                val rewardUsdString = totalRewards
                    .multiply(usdRate)
                    .formatCompactDefault(2, 2, 3)

                withContext(Dispatchers.Main) {
                    // In "$$rewardUsdString" the first $ is a literal dollar sign.
                    viewModel.uiState.value = UiState.LoadedState(
                        currencyCode = currency,
                        totalStakedText = "$balanceFormatted $currency",
                        totalRewardsText = "$totalRewardsFormatted $currency",
                        totalRewardsUsdText = "$$rewardUsdString",
                        rewardText = rewardFormatted,
                        stakeDistributions = stakeDistributions
                    )
                }
            } catch (e: Throwable) {
                val reason = if (e is KickNetworkServiceError) {
                    // This return skips the ErrorState write, so the screen stays in LoadingState.
                    // The launch on viewModelScope lets Applicant keep running after this call
                    // ends.
                    if (e.code == ErrorCode.ER_AUTHENTICATION_ERROR
                        || e.code == ErrorCode.ER_ACCESS_TOKEN_EXPIRED) {
                        // Authentication problems are handed over instead of being shown as an error
                        viewModel.viewModelScope.launch { Applicant(viewModel, currency)() }
                        return@supervisorScope
                    }
                    e.reason
                } else {
                    // A throwable with no message gives an empty reason.
                    e.message ?: ""
                }

                withContext(Dispatchers.Main) {
                    viewModel.uiState.value = UiState.ErrorState(reason)
                }
            }
        }
    }
}
