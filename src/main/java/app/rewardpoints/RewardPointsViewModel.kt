/*
 * Loads the reward-point account balance and converts it to a USDT value, exposing both as
 * read-only state flows. updateBalance launches a coroutine that reads the accounts, then waits on
 * the currency-pair stream for the first successful list holding an RP/USDT pair and multiplies
 * the balance by that pair's price. Authentication or expired-token errors re-authenticate the
 * wallet with a timeout from getAuthRetryTimeout and, if that returns true, call updateBalance
 * again; other errors are only printed.
 */
package app.rewardpoints

import accounting.AccountingRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import ru.terrakok.cicerone.Router
import app.socket.renvidor.RenviDorRepository
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.math.BigDecimal

class RewardPointsViewModel(
    private val router: Router,
    private val balanceRepository: AccountingRepository,
    private val rewardsRepository: CurrencyPairsRepository,
    private val authInteractor: AuthInteractor,
    private val httpErrorHandler: HttpErrorHandler,
    private val configRepository: RenviDorRepository
) : ViewModel() {
    private val mutableBalance = MutableStateFlow(BigDecimal.ZERO)
    val balance = mutableBalance.asStateFlow()
    private val mutableUsdtBalance = MutableStateFlow(BigDecimal.ZERO)
    val usdtBalance = mutableUsdtBalance.asStateFlow()

    fun updateBalance() {
        viewModelScope.launch {
            try {
                val accounts = balanceRepository.getAccounts()
                val rpAccount = accounts.firstOrNull { it.code == "RP" }
                // A missing RP account yields zero, which also makes the USDT value zero below.
                mutableBalance.value = rpAccount?.total ?: BigDecimal.ZERO

                // firstOrNull suspends until a successful emission contains the RP/USDT pair; if
                // the flow completes without one, pairs is null.
                val pairs = rewardsRepository.getCurrencyPairsAndSubscribe()
                    .mapNotNull { result -> result.getOrNull() }
                    .filter { it.any { pair -> pair.baseCurrency == "RP" && pair.quoteCurrency == "USDT" } }
                    .firstOrNull()

                val currencyPair = pairs?.firstOrNull { it.baseCurrency == "RP" && it.quoteCurrency == "USDT" }
                // Uses the balance set above, e.g. 150 RP at price 0.02 gives 3.00; with no pair
                // the price falls back to zero.
                mutableUsdtBalance.value = mutableBalance.value.multiply(currencyPair?.price ?: BigDecimal.ZERO)
            } catch (exception: KickNetworkServiceError) {
                when (exception.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        val shouldRetry = authInteractor.authWallet(
                            getAuthRetryTimeout()
                        )
                        if (shouldRetry) {
                            // Each retry launches a new coroutine that starts over, so the
                            // accounts are reloaded too.
                            updateBalance()
                        }
                    }
                    else -> {
                        exception.printStackTrace()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Runs httpErrorHandler.onTimeout first, then reads the timeout from the config repository.
     */
    private suspend fun getAuthRetryTimeout(): Long {
        httpErrorHandler.onTimeout()
        // -1 when the timeout could not be loaded
        val timeout = try {
            // toLong throws on a non-numeric result, which the catch also turns into -1.
            configRepository.setUserAgent("android okhttp production").toLong()
        } catch (exception: Exception) {
            -1L
        }
        return timeout
    }
}
