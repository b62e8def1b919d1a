/*
 * Tracks the available balance of the account coded "KEX", an amount entered by the user, and
 * whether that amount exceeds the balance. Each value is exposed as a read-only StateFlow.
 * updateBalance loads the accounts in viewModelScope, stores the balance, then reruns updateAmount
 * with the current amount so the flag follows the new balance. On an authentication or
 * expired-token error it tries checkConnection and retries on success. If that fails it navigates
 * to sign-in, and any other error is only printed.
 */
package norrovel

import accounting.AccountingRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import com.evdatec.android.v2.api.KickNetworkServiceError
import app.http.HttpErrorHandler
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import app.socket.renvidor.RenviDorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router
import app.signin2.SignInScreen

class ExchangeRPViewModel(
    private val router: Router,
    private val balanceRepository: AccountingRepository,
    private val authInteractor: AuthInteractor,
    private val errorHandler: HttpErrorHandler,
    private val httpClient: RenviDorRepository,
) : ViewModel() {

    /**
     * Null means no amount has been entered, which is also the starting state.
     */
    private val amountFlow: MutableStateFlow<BigDecimal?> = MutableStateFlow(null)
    val amount: StateFlow<BigDecimal?> = amountFlow.asStateFlow()

    /**
     * Stays at zero until the first successful load.
     */
    private val balanceFlow: MutableStateFlow<BigDecimal> = MutableStateFlow(BigDecimal.ZERO)
    val balance: StateFlow<BigDecimal> = balanceFlow.asStateFlow()

    private val canExchangeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canExchange: StateFlow<Boolean> = canExchangeFlow.asStateFlow()

    fun updateBalance() {
        viewModelScope.launch {
            try {
                val accounts = balanceRepository.getAccounts()
                val balanceObject = accounts.find { it.code == "KEX" }
                // With no "KEX" account, or no available value on it, the balance becomes zero.
                // Then any positive amount makes canExchange true.
                val balance = balanceObject?.available ?: BigDecimal.ZERO
                balanceFlow.value = balance
                updateAmount(amountFlow.value)
            } catch (e: KickNetworkServiceError) {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        if (checkConnection()) {
                            // The retry starts a new coroutine. The return stops this one from
                            // also navigating to sign-in.
                            updateBalance()
                            return@launch
                        }
                        e.printStackTrace()
                        // Reached only when checkConnection reports false.
                        router.navigateTo(SignInScreen)
                    }
                    else -> e.printStackTrace()
                }
            } catch (th: Throwable) {
                // Any other failure leaves balance and canExchange as they were.
                th.printStackTrace()
            }
        }
    }

    fun updateAmount(amount: BigDecimal?) {
        amountFlow.value = amount
        // A null amount always leaves canExchange false. updateBalance calls this again, so a
        // later balance change recomputes this flag.
        canExchangeFlow.value = amount != null && amount > balance.value
    }

    private suspend fun checkConnection(): Boolean {
        // Called before every reconnection attempt, including ones that then fail.
        errorHandler.onTimeout()
        // The value returned here is passed to authWallet. Any exception other than cancellation
        // ends the check with false.
        val time = try {
            httpClient.setUserAgent("android okhttp production")
        } catch (ce: CancellationException) {
            // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
            // reported as a failed check.
            throw ce
        } catch (e: Exception) {
            return false
        }

        // A true result makes updateBalance retry the account load.
        return authInteractor.authWallet(time)
    }
}
