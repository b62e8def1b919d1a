/*
 * Builds the dashboard's sub-controllers and gives each the same viewModelScope. Most of them also
 * receive this view model as their error callback, and several share the injected isLoading flow.
 * Errors reported through onError are routed by type: cancellations are dropped. An auth error
 * from the network service cancels all work in the scope and starts AuthContinuation once. Any
 * other error is exposed through errorMessageState for three seconds.
 */
package dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import ru.terrakok.cicerone.Router
import app.currencypairs.CurrencyPairsRepository
import app.dashboard.balance.DashboardBalanceViewModel
import app.dashboard.bricks.DashboardBricksViewModel
import app.dashboard.reward.WelcomeBonusViewModel
import app.http.HttpErrorHandler
import app.galvovan.MiniBarsRepository
import app.news.NewsFeedState
import app.socket.renvidor.RenviDorRepository
import app.wallet3.WalletViewModel
import app.wrap.WrappedValue
import accounting.AccountingRepository
import accounting.updates2.AccountingUpdatesRepository
import assets.AssetsHistoryRepository
import com.evdatec.android.v2.api.KickNetworkServiceError
import dashboard.market.MarketViewModel
import pricealerts.PriceAlertsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val httpErrorHandler: HttpErrorHandler,
    private val router: Router,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    currencyPairsRepository: CurrencyPairsRepository,
    assetsHistoryRepository: AssetsHistoryRepository,
    accountingRepository: AccountingRepository,
    accountingUpdatesRepository: AccountingUpdatesRepository,
    miniBarsRepository: MiniBarsRepository,
    priceAlertsRepository: PriceAlertsRepository,
    wrappedValue: WrappedValue,
    private val isLoading: MutableStateFlow<Boolean>,
) : ViewModel(), ErrorCallback {

    /**
     * Null means no message is on screen; showError sets a message and clears it again.
     */
    private val errorMessageFlow = MutableStateFlow<String?>(null)
    val errorMessageState = errorMessageFlow.asStateFlow()

    val isLoadingState = isLoading.asStateFlow()

    val balanceController = DashboardBalanceViewModel(
        currencyPairsRepository,
        assetsHistoryRepository,
        accountingRepository,
        viewModelScope,
        this
    )

    val sessionController = WelcomeBonusViewModel(
        router,
        accountingRepository,
        accountingUpdatesRepository,
        isLoading,
        viewModelScope,
        this,
    )

    val notificationController = WalletViewModel(
        currencyPairsRepository,
        miniBarsRepository,
        viewModelScope,
        this,
    )

    val transactionController = MarketViewModel(
        router,
        currencyPairsRepository,
        accountingUpdatesRepository,
        wrappedValue,
        isLoading,
        viewModelScope,
        this,
    )

    val walletController = NewsFeedState(
        router,
        viewModelScope,
    )

    val primaryListController = DashboardBricksViewModel(
        DashboardBricksViewModel.DataSource.Kick(
            currencyPairsRepository,
            wrappedValue,
        ),
        router,
        isLoading,
        viewModelScope,
        this,
    )

    val secondaryListController = DashboardBricksViewModel(
        DashboardBricksViewModel.DataSource.Service(
            priceAlertsRepository
        ),
        router,
        isLoading,
        viewModelScope,
        this,
    )

    /**
     * Set on the first handled auth error and never reset, so later auth errors are ignored for
     * the lifetime of this instance.
     */
    private var errorShown = false

    /**
     * Suspends for 3000 ms between setting and clearing. If a second error arrives within that
     * window, it overwrites the message, and the first call's clear then removes it early.
     */
    private suspend fun showError(message: String?) {
        errorMessageFlow.value = message
        delay(3000)
        errorMessageFlow.value = null
    }

    override fun onError(exception: Throwable) {
        viewModelScope.launch {
            // On the JVM, kotlinx's CancellationException is an alias of this class, so coroutine
            // cancellations reported by controllers are skipped here.
            if (exception is CancellationException) return@launch

            if (exception is KickNetworkServiceError) {
                if (exception.isAuthError()) {
                    // Only react to the first auth error, and not while loading
                    if (!isLoading.value && !errorShown) {
                        errorShown = true
                        // This cancels every job in the scope, including the controllers' work and
                        // this coroutine itself. The launch below still runs because cancellation
                        // only takes effect at a suspension point and the scope's own job stays
                        // active.
                        viewModelScope.coroutineContext.cancelChildren()
                        viewModelScope.launch(block = AuthContinuation(this@DashboardViewModel))
                    }
                } else {
                    showError(exception.getReason())
                }
            } else {
                // localizedMessage can be null, hence the fallback text below.
                val message = exception.localizedMessage

                showError(message ?: "Unknown error")
            }
        }
    }
}
