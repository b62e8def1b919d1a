/*
 * Holds the dashboard screen's state. It builds five child view models that share its router,
 * coroutine scope and repositories, and it routes their failures through handleError. Each error
 * either becomes a short-lived message in onError or, for a network service auth error, starts a
 * re-authorization. Re-authorization cancels all scope work, gets a wallet id, authorizes it and
 * resubscribes the data-driven children. If any step fails, navigation resets to the start screen,
 * and demo mode, read from a shared flow, turns re-authorization off.
 */
package com.evdatec.android.v2.dashboardscreen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.trade.interactor.TradeInteractor
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository
import com.evdatec.android.v2.dashboardscreen.ui.view.balance.DashboardBalanceViewModel
import com.evdatec.android.v2.dashboardscreen.ui.view.chart.DashboardChartViewModel
import com.evdatec.android.v2.dashboardscreen.ui.view.market.DashboardMarketViewModel
import com.evdatec.android.v2.dashboardscreen.ui.view.news.DashboardNewsViewModel
import com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus.DashboardWelcomeBonusViewModel
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router

/**
 * Four of the child view models receive this instance as their error handler, so all of their
 * failures arrive at handleError.
 */
class DashboardViewModel @Inject constructor(
    private val config: Config,
    private val router: Router,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    currencyPairsRepository: CurrencyPairsRepository,
    assetsHistoryRepository: AssetsHistoryRepository,
    accountingRepository: AccountingRepository,
    accountingUpdatesRepository: AccountingUpdatesRepository,
    miniBarsRepository: MiniBarsRepository,
    tradeInteractor: TradeInteractor,
    @DemoBus private val _demoBus: MutableStateFlow<Boolean>,
) : ViewModel(), DashboardErrorHandler {
    /**
     * Holds the message currently shown; null means there is nothing to show.
     */
    private val _onError = MutableStateFlow<String?>(null)
    val onError: StateFlow<String?> = _onError.asStateFlow()

    /**
     * Read-only view of the injected demo flag, while the welcome bonus and market children
     * receive the writable flow itself.
     */
    val demoMode: StateFlow<Boolean> = _demoBus.asStateFlow()

    val balanceViewModel = DashboardBalanceViewModel(
        currencyPairsRepository = currencyPairsRepository,
        assetsHistoryRepository = assetsHistoryRepository,
        accountingRepository = accountingRepository,
        viewModelScope = viewModelScope,
        errorHandler = this
    )

    val welcomeBonusViewModel = DashboardWelcomeBonusViewModel(
        router = router,
        accountingRepository = accountingRepository,
        accountingUpdatesRepository = accountingUpdatesRepository,
        demoBus = _demoBus,
        viewModelScope = viewModelScope,
        errorHandler = this
    )

    val chartViewModel = DashboardChartViewModel(
        currencyPairsRepository = currencyPairsRepository,
        miniBarsRepository = miniBarsRepository,
        viewModelScope = viewModelScope,
        errorHandler = this
    )

    val marketViewModel = DashboardMarketViewModel(
        router = router,
        currencyPairsRepository = currencyPairsRepository,
        accountingUpdatesRepository = accountingUpdatesRepository,
        tradeInteractor = tradeInteractor,
        demoBus = _demoBus,
        viewModelScope = viewModelScope,
        errorHandler = this
    )

    /**
     * Gets no error handler and is not resubscribed by auth.
     */
    val newsViewModel = DashboardNewsViewModel(
        router = router,
        viewModelScope = viewModelScope
    )

    fun openProfile() { router.navigateTo(ProfileScreen) }

    fun openSignIn() { router.navigateTo(SignInWithEmailScreen) }

    fun openSignUp() { router.navigateTo(SignUpWithEmailScreen) }

    /**
     * Runs in a new coroutine on viewModelScope because showError and auth suspend. A
     * CancellationException is dropped, so jobs ended by cancellation, including those cancelled
     * by auth, never produce a message.
     */
    override fun handleError(error: Throwable) {
        viewModelScope.launch {
            when (error) {
                is CancellationException -> return@launch

                is KickNetworkServiceError -> {
                    if (error.isAuthError) auth()
                    else showError(error.reason)
                }

                else -> {
                    // Falls back to a fixed text when the throwable has no localized message.
                    showError(error.localizedMessage ?: "Unknown error")
                }
            }
        }
    }

    /**
     * Counts showError calls, and each call keeps its own number to compare after the delay.
     */
    private var errorSeq: Int = 0

    // Shows the message for three seconds, then clears it.
    private suspend fun showError(message: String?) {
        // For example, error A at 0 ms takes seq 1 and error B at 1000 ms takes seq 2. At 3000 ms
        // A's check fails (1 ≠ 2), so B's message stays until B clears it at 4000 ms.
        val seq = ++errorSeq
        _onError.value = message
        // A later error replaces the message and restarts the three seconds; only the latest call
        // clears it.
        delay(3000)
        if (seq == errorSeq) _onError.value = null
    }

    /**
     * While true, further auth errors return at once, so only one re-authorization runs at a time;
     * it is cleared only after authWallet returns.
     */
    private var authorizing: Boolean = false

    // Re-authorizes the session and resubscribes the dashboard data sources.
    private suspend fun auth() {
        // In demo mode an auth error is ignored entirely, and no message is shown either.
        if (demoMode.value) return

        if (authorizing) return
        authorizing = true

        // Cancels every coroutine running in viewModelScope: pending error-clearing delays,
        // whatever the children started in the scope they share, and the handleError coroutine
        // that called this. The scope itself stays active, so the launch below still starts.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            // The welcome bonus child is the only one unsubscribed explicitly before the new
            // session.
            welcomeBonusViewModel.unsubscribeDataSource()

            val userAgent = config.defaultUserAgent
            // setUserAgent yields the wallet id that authWallet needs, so these two calls must run
            // in this order.
            val walletId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                router.newRootScreen(StartScreen); return@launch
            }

            val authorized = try {
                authInteractor.authWallet(walletId)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                router.newRootScreen(StartScreen); return@launch
            }
            // Reached only when both calls succeeded.
            authorizing = false

            // The four data-driven children are resubscribed only with an authorized wallet, and a
            // false result resets navigation to the start screen instead.
            if (authorized) {
                balanceViewModel.subscribeDataSource()
                welcomeBonusViewModel.subscribeDataSource()
                chartViewModel.subscribeDataSource()
                marketViewModel.subscribeDataSource()
            } else {
                router.newRootScreen(StartScreen)
            }
        }
    }
}
