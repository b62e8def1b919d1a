/*
 * Drives the wallet screen: it loads profile, email status, currency pairs, balances, currencies
 * and one day of asset history, merges them into a single `WalletView.State`, and pushes every
 * state change to the attached view. Attaching a view starts a load through `getData`, and
 * `subscribeAccounting` runs again whenever the fill-profile bus emits or wallet re-authentication
 * succeeds. After the first successful load, a single subscription to the sort interactor re-sorts
 * the balance list whenever the sort type changes. Errors from every path go through
 * `handleError`, which either re-authenticates, resets to the start screen, or shows an error on
 * the view. User actions such as deposit, withdraw and KYC act only while the inner state is
 * `Data`.
 */
package com.evdatec.android.presentation.wallet

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor
import com.evdatec.android.domain.wallet.mapper.WalletDataMapper
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.wallet.mapper.WalletStateMapper
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.depositscreen.navigation.DepositComposeFragmentScreen
import com.evdatec.android.v2.rpscreen.navigation.RewardPointsScreen
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.coin.navigation.CoinScreen
import com.evdatec.android.view.injection.qualifiers.DeeplinkBus
import com.evdatec.android.view.injection.qualifiers.FillProfile
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle
import com.evdatec.android.view.sort.navigation.SortScreen
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import analytics.SortOrder as AnalyticsWalletSortOrder
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router
import retrofit2.HttpException

class WalletPresenter @Inject constructor(
    private val router: Router,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val profileInteractor: ProfileInteractor,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    private val kycRepository: KycRepository,
    private val walletDataMapper: WalletDataMapper,
    private val walletStateMapper: WalletStateMapper,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val assetsHistoryRepository: AssetsHistoryRepository,
    private val accountingRepository: AccountingRepository,
    private val dispatchers: Dispatchers,
    @DeeplinkBus private val deeplink: MutableStateFlow<Uri?>,
    @FillProfile fillProfileBus: PublishSubject<Boolean>,
    private val coinsSortInteractor: WalletCoinsSortInteractor,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<WalletView>() {

    /**
     * Each assignment is forwarded to the view if one is attached, so the code below changes the
     * screen only by assigning `state`; the setter is private, so outside classes can only read
     * it.
     */
    internal var state = WalletView.State(profile = null, innerState = WalletView.DataState.Loading)
        private set(value) {
            field = value
            view?.setState(value)
        }
    /**
     * Set only when `getData` has just shown `Loading`; the next completed load then builds a
     * fresh data state instead of reducing the previous inner state, and clears the flag.
     */
    private var dataLoading = false
    /**
     * Makes sure `WALLET_OPEN` is logged at most once for each presenter instance, on the first
     * sort-type emission.
     */
    private var analyticsWalletOpenSent = false
    /**
     * Guards `subscribeToSortType`, which is called after every successful load, so that only one
     * sort subscription is ever added.
     */
    private var actualSortTypeRequested = false

    init {
        // Each emission reruns the full wallet load; errors on this bus are swallowed by
        // `emptyOnErrorStub`.
        compositeDisposable += fillProfileBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(onNext = { subscribeAccounting() }, onError = emptyOnErrorStub)
    }

    override fun attachView(view: WalletView) {
        // A second attach while a view is already attached is ignored, so no duplicate load
        // starts.
        if (this.view != null) return
        super.attachView(view)
        // The current state is pushed first, so the view shows either the cached data or `Loading`
        // before the new load completes.
        view.setState(state)
        getData()
    }

    override fun detachView(view: WalletView) {
        if (this.view == null) return
        // Cancels the running coroutines (loads, withdraw lookup, KYC setup) but leaves the scope
        // itself active, so the next attach can launch again.
        this.viewModelScope.coroutineContext.cancelChildren()
        super.detachView(view)
    }

    private fun getData() {
        // When data is already shown, it stays visible and is refreshed in place; only a non-data
        // state is replaced by `Loading`.
        if (state.innerState !is WalletView.DataState.Data) {
            state = state.copy(innerState = WalletView.DataState.Loading)
            dataLoading = true
        }

        subscribeAccounting()
    }

    /**
     * Gets a session id by setting the default user agent and authenticates the wallet with it.
     * Cancellation ends the attempt silently, any other failure or a false result replaces the
     * stack with the start screen, and success reloads the wallet.
     */
    private fun authWallet() {
        viewModelScope.launch {
            val defaultUserAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(defaultUserAgent)
            } catch (cex: CancellationException) {
                return@launch
            } catch (ex: Exception) {
                openAuth()
                return@launch
            }

            if (authInteractor.authWallet(sessionId)) {
                subscribeAccounting()
            } else {
                openAuth()
            }
        }
    }

    /**
     * The steps run one after another inside one coroutine; any exception that escapes a step
     * stops the rest of the load and is sent to `handleError` by the outer catch.
     */
    private fun subscribeAccounting() = viewModelScope.launch {
        try {
            // The Rx call blocks, so it runs on the IO dispatcher; a failure is reported on the
            // main dispatcher and becomes null, so the load goes on without email data.
            val emailData = withContext(dispatchers.IO) {
                try {
                    profileInteractor
                        .getEmailData()
                        .blockingGet()
                } catch (ex: Exception) {
                    withContext(dispatchers.Main) { handleError(ex) }
                    null
                }
            }

            val profile = withContext(dispatchers.IO) {
                try {
                    // Reads the cached profile first and falls back to the network profile if the
                    // cached read errors; if both fail, the profile is null.
                    profileInteractor
                        .getCachedProfile()
                        .onErrorResumeNext(profileInteractor.getProfile())
                        .map { it.profile }
                        .blockingGet()
                } catch (ex: Exception) {
                    withContext(dispatchers.Main) { handleError(ex) }
                    null
                }
            }

            // Defaults to sorting by amount, not reversed, when no wallet data exists yet.
            val sortType = state.walletData?.sortType ?: SortType(SortTypeTitle.AMOUNT, false)
            // Takes the first successful emission of the currency-pair stream; failed results are
            // reported and skipped by `mapNotNull`. If the stream ends without success, the list
            // is empty. Only committed pairs are kept, plus any pair whose base currency is "RP".
            val currencies = currencyPairsRepository
                .getCurrencyPairsAndSubscribe()
                .mapNotNull { currencies ->
                    currencies.onFailure { handleError(it) }

                    currencies.getOrNull()
                }
                .firstOrNull()
                ?.filter { it.state == CurrencyPairObject.State.COMMITTED || it.baseCurrency == "RP" }
                ?: emptyList()
            val balance = accountingRepository.getBalance()

            val currencyObjects = accountingRepository.getCurrencies()
            // The history window is the last 24 hours: for example, if it is now 10:00, `fromDate`
            // is 10:00 on the previous day.
            val currentDate = Date()
            val calendar = Calendar.getInstance().apply { time = currentDate }
            calendar.add(Calendar.DATE, -1)
            val fromDate = calendar.time

            val history = assetsHistoryRepository.getAssetsHistory(null, fromDate, currentDate)

            val mappedWalletData = walletDataMapper.mapWalletData(
                balance,
                currencies,
                currencyObjects,
                history,
                sortType
            )

            // `state` is read again after the suspensions above, so a sort change that arrived
            // during the load replaces the `sortType` used for mapping.
            val actualSortType = state.walletData?.sortType ?: SortType(SortTypeTitle.AMOUNT, false)
            // The previous chart history is merged with the new history plus a point built from
            // the current total.
            val currentChartHistory = state.walletData?.chartData?.history ?: emptyList()
            val finalWalletData = mappedWalletData.copy(
                chartData = walletStateMapper.mapChartData(
                    currentChartHistory,
                    mappedWalletData.chartData.history,
                    walletStateMapper.createCurrentHistoryItem(mappedWalletData.total)
                ),
                balance = walletDataMapper.sortBalance(actualSortType, mappedWalletData.balance),
                sortType = actualSortType
            )

            // A fresh data state after a `Loading` screen; otherwise the current inner state is
            // reduced with the new profile and data.
            val actualState = when {
                dataLoading -> {
                    dataLoading = false
                    walletStateMapper.createDataState(profile, finalWalletData)
                }

                else -> walletStateMapper.reduceInnerState(
                    state.innerState,
                    profile,
                    finalWalletData
                )
            }

            val uriDeeplink = deeplink.value
            // Clearing the bus consumes the deeplink, so later reloads do not open it again.
            deeplink.value = null

            // Deeplink path is "/<coin code>/<transaction id>"
            val deeplinkPathSegments = uriDeeplink?.path?.drop(1)?.split("/")
            val deeplinkCoin = finalWalletData
                .balance
                .firstOrNull { it.balanceItem.code == deeplinkPathSegments?.first() }
                ?.balanceItem
            // A deeplink opens only when the path has exactly two segments and its coin code
            // matches an entry in the loaded balance list.
            val openDeeplink = uriDeeplink != null && deeplinkPathSegments?.size == 2 && deeplinkCoin != null
            if (openDeeplink) {
                val deeplinkCode = deeplinkCoin.code
                val deeplinkCoinExtra = currencyObjects
                    .firstOrNull { it.code == deeplinkCode }
                    ?.extra
                val item = CoinItem.CoinBalanceObject(
                    deeplinkCode,
                    deeplinkCoin.name,
                    deeplinkCoin.available,
                    deeplinkCoin.total,
                    deeplinkCoinExtra
                )
                // A non-numeric id becomes null, so "/BTC/abc" opens the BTC coin screen with no
                // transaction.
                val txId = deeplinkPathSegments.last().toLongOrNull()

                // In this branch `state` is not assigned, so the screen keeps its previous state
                // (possibly `Loading`) while the coin screen opens.
                openDeeplink(item, txId)
            } else {
                state = WalletView.State(profile, finalWalletData, emailData, actualState)
            }

            // Subscribes only after the first successful load, so the first sort emission has
            // `walletData` to re-sort.
            subscribeToSortType()
        } catch (ex: Exception) {
            // Cancellation exceptions land here too, and `handleError` drops them without showing
            // anything.
            ex.printStackTrace()
            handleError(ex)
        }
    }

    private fun openDeeplink(coinBalanceObject: CoinItem.CoinBalanceObject, transaction: Long?){
        router.navigateTo(CoinScreen(coinBalanceObject, transaction))
    }

    private fun subscribeToSortType() {
        if (actualSortTypeRequested) return
        actualSortTypeRequested = true
        // The subscription lives in `compositeDisposable`; the guard above prevents a second one
        // from being added.
        compositeDisposable += coinsSortInteractor
            .observeValue()
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onNext = { sortType ->
                    if (!analyticsWalletOpenSent) {
                        analyticsWalletOpenSent = true
                        // The sort order is `DESK` when the sort type is reversed and `ASK`
                        // otherwise.
                        val param = AnalyticsEventParam(
                            sortType = sortType.title.eventForAnalytics,
                            sortOrder = if (sortType.isReverse) AnalyticsWalletSortOrder.DESK else AnalyticsWalletSortOrder.ASK,
                            sort = sortType.toAnalyticsSortString()
                        )
                        AnalyticsProvider.logEvent(
                            name = AnalyticsEventName.WALLET_OPEN,
                            param = param
                        )
                    }

                    val walletData = state.walletData?.copy(
                        balance = walletDataMapper.sortBalance(sortType, state.walletData?.balance ?: emptyList()),
                        sortType = sortType
                    )

                    this.state = state.copy(
                        walletData = walletData,
                        innerState = walletStateMapper.reduceInnerState(
                            state.innerState,
                            state.profile,
                            walletData
                        )
                    )
                },
                onError = emptyOnErrorStub
            )
    }

    fun openProfile() {
        router.navigateTo(ProfileScreen)
    }

    fun openDeposit() {
        // Deposit is allowed only while data is shown and the email is confirmed; an unknown email
        // status counts as unconfirmed and shows the email error.
        val dataState = state.innerState
        if (dataState !is WalletView.DataState.Data) return

        val emailData = state.emailData
        if (emailData?.isEmailConfirmed != true) {
            view?.showEmailError(state.emailData?.email.orEmpty())
            return
        }
        router.navigateTo(DepositComposeFragmentScreen(AnalyticScreenType.WALLET))
    }

    fun openWithdraw() {
        viewModelScope.launch {
            val dataState = state.innerState
            // Uses the same gating as `openDeposit`, but runs in a coroutine because it fetches
            // the currency list.
            if (dataState !is WalletView.DataState.Data) return@launch

            val emailData = state.emailData
            if (emailData?.isEmailConfirmed != true) {
                view?.showEmailError(state.emailData?.email.orEmpty())
                return@launch
            }

            val currencyList = try {
                accountingRepository.getCurrencies()
                    .filter { it.state == CurrencyPairObject.State.COMMITTED }
            } catch (ex: Throwable) {
                // A failed fetch is logged and reported, and no screen opens.
                ex.printStackTrace()
                handleError(ex)
                return@launch
            }
            if (currencyList.isEmpty()) return@launch

            // BTC is preferred as the initial withdraw coin; otherwise the first committed
            // currency is used. An empty list means the screen does not open at all.
            val firstCoin = currencyList.firstOrNull { it.code == "BTC" } ?: currencyList.first()
            router.navigateTo(WithdrawCoinScreen(WithdrawCoinData(name = firstCoin.name, code = firstCoin.code)))
        }
    }

    private fun openAuth() {
        // Replaces the whole navigation stack, so the user cannot go back to the wallet.
        router.newRootScreen(StartScreen)
    }

    fun openSort() {
        router.navigateTo(SortScreen())
    }

    fun onCoinClicked(item: CoinItem.CoinBalanceObject) {
        router.navigateTo(CoinScreen(item))
    }

    fun openEcosystem() {
        router.navigateTo(RewardPointsScreen)
    }

    fun openKyc(kycRisk: WalletItem.KycAlert.Risk, activity: Activity) {
        viewModelScope.launch {
            // Restricted risk and non-data states are ignored, so no KYC session starts.
            if (kycRisk == WalletItem.KycAlert.Risk.Restricted) return@launch
            val dataState = state.innerState
            if (dataState !is WalletView.DataState.Data) return@launch

            // `Loading` is shown while the session and profile are fetched; each failure below
            // restores the saved `dataState` before reporting the error.
            this@WalletPresenter.state = this@WalletPresenter.state.copy(
                innerState = WalletView.DataState.Loading
            )
            val tokenExpirationHandler = object : TokenExpirationHandler {
                // Called by the KYC SDK when its token expires; it blocks the calling thread on IO
                // until a new token is fetched, and returns an empty string if the fetch fails.
                override fun onTokenExpired(): String {
                    return runBlocking(Dispatchers.IO) {
                        try {
                            kycRepository.getKycToken()
                        } catch (ex: Exception) {
                            ""
                        }
                    }
                }
            }
            val kycSession = try {
                kycRepository.getKycSession()
            } catch (ex: Exception) {
                this@WalletPresenter.state = this@WalletPresenter.state.copy(innerState = dataState)
                handleError(ex)
                return@launch
            }
            val profile = try {
                withContext(Dispatchers.IO) {
                    // A cached-profile failure is not retried from the network here, unlike in
                    // `subscribeAccounting`.
                    profileInteractor.getCachedProfile().blockingGet()
                }
            } catch (ex: Exception) {
                this@WalletPresenter.state = this@WalletPresenter.state.copy(innerState = dataState)
                handleError(ex)
                return@launch
            }

            // The data state is rebuilt from the presenter's stored profile and wallet data; the
            // freshly read profile is used only for the SDK's email.
            this@WalletPresenter.state = this@WalletPresenter.state.copy(
                innerState = walletStateMapper.createDataState(
                    this@WalletPresenter.state.profile,
                    this@WalletPresenter.state.walletData
                )
            )

            val snsInitConfig = SNSInitConfig(profile.profile.email)
            val snsSdk = SNSMobileSDK.Builder(activity)
                .withAccessToken(kycSession.attributes.token, tokenExpirationHandler)
                .withLocale(Locale.getDefault())
                .withConf(snsInitConfig)
                .build()
            snsSdk.launch()
        }
    }

    private fun handleError(throwable: Throwable) {
        // Cancellation comes from detaching or from coroutine teardown and is never shown as an
        // error.
        if (throwable is CancellationException) return

        if (throwable is KickNetworkServiceError) {
            // Socket auth errors re-authenticate the wallet, and success triggers a new load;
            // other socket errors show their reason.
            if (throwable.isAuthError) authWallet()
            else this.view?.showError(throwable.reason)
        } else if (throwable is HttpException) {
            val errors = errorMapper.mapHttpErrors(throwable)
            // Any unauthenticated code among the mapped HTTP errors resets to the start screen;
            // otherwise the first error's detail is shown, or null when the list is empty.
            if (errors.any { it.code == HttpErrorMapper.HTTP_UNAUTHENTICATED }) {
                openAuth()
                return
            }

            view?.showError(errors.firstOrNull()?.detail)
        } else {
            // Any other error shows the view's error with no message.
            view?.showError(null)
        }
    }
}
