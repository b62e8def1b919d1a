/*
 * Holds the wallet screen state and pushes each change to the attached view through updateState.
 * attach renders the current state, resets a non-Loaded status to Idle and calls refreshWallet.
 * refreshWallet launches a coroutine that calls fetchWallet only while the status is not Loaded,
 * and the restore subject in init calls refreshWallet on every emission. fetchWallet subscribes to
 * the pair source once, guarded by walletLoaded, and hands each result to WalletStateUpdater.
 * onError turns failures into a sign-in route, a re-auth coroutine or a message.
 */
package app.wallet2

import kotlinx.coroutines.flow.MutableStateFlow
import accounting.AccountingRepository
import android.net.Uri
import androidx.lifecycle.l_2
import assets.AssetsHistoryRepository
import app.auth.AuthInteractor
import base.BasePresenter
import com.evdatec.android.v2.api.KickNetworkServiceError
import app.currencypairs.CurrencyPairsRepository
import io.reactivex.Scheduler
import app.error2.ErrorParser
import app.holder.PairHolder
import app.http.HttpErrorHandler
import identity.IdentityRepository
import java.util.concurrent.CancellationException
import app.kyc3.KycRepository
import navigation.AppRouter
import account2.AccountService
import app.provider.PortfolioSummaryMapper
import retrofit2.HttpException
import app.signin2.SignInScreen
import app.summary.SummaryBuilder
import kotlinx.coroutines.Job
import x70.t1_2
import kotlinx.coroutines.Dispatchers

class WalletPresenter(
    val router: AppRouter,
    val authStore: HttpErrorHandler,
    val featureFlags: IdentityRepository,
    val profileRepository: AccountService,
    val timestampValidator: AuthInteractor,
    val errorMapper: ErrorParser,
    val kycRepository: KycRepository,
    val settingsStore: SummaryBuilder,
    val walletStatusMapper: PortfolioSummaryMapper,
    val accountRepository: CurrencyPairsRepository,
    val currencyRepository: AssetsHistoryRepository,
    val walletsRepository: AccountingRepository,
    val ioDispatcher: Dispatchers,
    val kycUri: MutableStateFlow<Uri>,
    restoreHolder: io.reactivex.subjects.PublishSubject<Boolean>,
    val walletUseCase: PairHolder,
    val observeScheduler: Scheduler,
    val subscribeScheduler: Scheduler
) : BasePresenter<WalletView>(null) {

    /**
     * Set once by fetchWallet and nothing here resets it, so later refreshWallet calls never start
     * a second pair subscription.
     */
    private var walletLoaded = false
    private var isRestoring = false
    var state = WalletView.WalletState(null, null, null, WalletView.ViewStatus.Idle)
        private set

    var stateChanged = false

    init {
        // Every emission of the restore flag triggers a wallet refresh
        disposables.add(
            y30.a_2.g(
                restoreHolder
                    .observeOn(subscribeScheduler)
                    .subscribeOn(observeScheduler),
                z90.a_2.b
            ) { refreshWallet() }
        )
    }

    override fun attach(view: WalletView) {

        // A second attach while a view is held is ignored, so the render and refresh run once per
        // attach and detach pair.
        if (this.view != null) return

        super.attach(view)

        view.render(state)
        val current = state
        if (current.status !is WalletView.ViewStatus.Loaded) {
            updateState(
                WalletView.WalletState(
                    current.profile,
                    current.walletData,
                    current.emailData,
                    WalletView.ViewStatus.Idle
                )
            )
            stateChanged = true
        }
        refreshWallet()
    }

    override fun detach(view: WalletView) {
        if (this.view == null) return
        t1_2.d(l_2.a(this).coroutineContext)
        super.detach(view)
    }

    /**
     * The state is stored before rendering; with no view attached it is only stored, and attach
     * renders it later.
     */
    fun updateState(state: WalletView.WalletState) {
        this.state = state
        view?.render(state)
    }

    fun refreshWallet(): Job {
        return x70.g_2.b(l_2.a(this), null, null) {
            if (state.status !is WalletView.ViewStatus.Loaded) {
                fetchWallet(this@WalletPresenter)
            }
        }
    }

    companion object {

        internal fun onError(wallet: WalletPresenter, e: Throwable) {
            // Cancelled coroutines end without any message being shown.
            if (e is CancellationException) return
            var message: String? = null

            // Auth errors launch authWallet in the presenter scope, others show their reason; both
            // paths skip the HTTP parsing below.
            if (e is KickNetworkServiceError) {
                if (e.isAuthError) {
                    x70.g_2.b(l_2.a(wallet), null, null) {
                        wallet.authWallet()
                    }
                } else {
                    wallet.view?.showMessage(e.reason)
                }
                return
            }

            if (e is HttpException) {
                val errorList = wallet.errorMapper.parseErrors(e)
                // An unauthorized error sends the user back to sign-in
                val requestError = errorList.firstOrNull { it.code == 401 }
                if (requestError != null) {
                    wallet.router.navigateTo(SignInScreen)
                    return
                }
                // A 401 anywhere in the list wins over this; otherwise the first parsed detail is
                // shown, and any other exception type shows a null message.
                message = errorList
                    .firstOrNull()
                    ?.detail
            }

            wallet.view?.showMessage(message)
        }

        internal fun fetchWallet(wallet: WalletPresenter) {
            if (wallet.walletLoaded) {
                return
            }

            // The flag is set before subscribing, so a repeat call while the subscription is being
            // made also returns early.
            wallet.walletLoaded = true
            val disposable = y30.a_2.g(
                wallet.walletUseCase.source.getPair()
                    .observeOn(wallet.subscribeScheduler)
                    .subscribeOn(wallet.observeScheduler),
                z90.a_2.b,
                WalletStateUpdater(wallet)
            )

            wallet.disposables.add(disposable)
        }
    }
}
