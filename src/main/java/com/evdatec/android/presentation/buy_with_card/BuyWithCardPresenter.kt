/*
 * Drives a buy-crypto-with-card screen by keeping one State, whose setter pushes every change to
 * the attached view, and by reacting to three injected buses that carry the chosen crypto coin,
 * the chosen fiat coin and a success signal. Choosing a coin or calling getData leads to
 * getFiatData, which loads limits, the currency list and either amount-specific buy rates or the
 * general rate table, then hands them to the mapper. Typing an amount cancels the previous rate
 * request and starts updateRates. buy asks the repository for a deposit URL and opens it in a web
 * screen. Authentication errors go through authWallet, which re-registers a session and either
 * refetches or returns to the start screen.
 */
package com.evdatec.android.presentation.buy_with_card

import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.presentation.buy_with_card.mapper.BuyWithCardStateMapper
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.base.extension.toBigDecimalOrZero
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.fiat_coins_list.navigation.FiatCoinsListScreen
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.evdatec.android.view.injection.qualifiers.FiatPayCoin
import com.evdatec.android.view.injection.qualifiers.FiatSuccess
import com.evdatec.android.view.webview.navigation.WebScreen
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class BuyWithCardPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val renviDorRepository: RenviDorRepository,
    internal val buyWithCardStateMapper: BuyWithCardStateMapper,
    private val errorMapper: HttpErrorMapper,
    internal val fiatRepository: FiatRepository,
    private val config: Config,
    @FiatGetCoin private val fiatGetCoinBus: BehaviorProcessor<String>,
    @FiatPayCoin private val fiatPayCoinBus: BehaviorProcessor<String>,
    @FiatSuccess private val fiatSuccessBus: PublishSubject<Boolean>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<BuyWithCardView>() {

    companion object {
        const val TIMER = 8L
    }

    /**
     * Holds the most recent updateRates coroutine, so a newer amount edit can cancel an older
     * request before it writes its result into state.
     */
    private var job: Job? = null
    /**
     * These three containers are cleared in detachView, while the bus subscriptions added directly
     * to compositeDisposable stay alive across detach and attach.
     */
    private val timerDisposable = CompositeDisposable()
    private val authDisposable = CompositeDisposable()
    private val connectionDisposable = CompositeDisposable()

    /**
     * Every assignment, even a copy with unchanged content, calls view?.setState. With no view
     * attached the value is still stored, and attachView sends it later.
     */
    internal var state: BuyWithCardView.State = BuyWithCardView.State()
        set(value) {
            field = value
            view?.setState(field)
        }

    init {
        compositeDisposable += timerDisposable
        compositeDisposable += authDisposable
        compositeDisposable += connectionDisposable

        // A BehaviorProcessor replays its latest value on subscribe, so a coin chosen before this
        // presenter existed is applied at once. There is no distinctUntilChanged here, so choosing
        // the same coin again still refetches.
        compositeDisposable += fiatGetCoinBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { coin ->
                    state = state.copy(buyCoin = coin)
                    getFiatData(state.buyCoin, state.sellCoin)
                }
            )
        // A different fiat coin clears both amounts when the inner state is Data; any other inner
        // state is kept unchanged. distinctUntilChanged drops repeats of the current coin, so
        // reselecting it keeps the typed amounts.
        compositeDisposable += fiatPayCoinBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .distinctUntilChanged()
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { coin ->
                    val innerState = state.innerState
                    val dataState = (innerState as? BuyWithCardView.DataState.Data)?.copy(sellAmount = "", buyAmount = "")
                        ?: innerState
                    state = state.copy(sellCoin = coin, innerState = dataState)
                    getFiatData(state.buyCoin, state.sellCoin)
                }
            )
        // The emitted value is ignored. State resets to an empty Data with empty coin names, so
        // the next getData goes through the currency lookup in initState again.
        compositeDisposable += fiatSuccessBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { success ->
                    state = BuyWithCardView.State(innerState = BuyWithCardView.DataState.Data())
                }
            )
    }

    /**
     * Re-sends the state so a newly attached view renders values assigned while it was detached.
     */
    override fun attachView(view: BuyWithCardView) {
        super.attachView(view)
        view.setState(state)
    }

    override fun detachView(view: BuyWithCardView) {
        connectionDisposable.clear()
        authDisposable.clear()
        timerDisposable.clear()
        super.detachView(view)
    }

    fun getData() {
        // Loading is shown only when there is no Data yet, so a refresh keeps the current amounts
        // on screen.
        if (state.innerState !is BuyWithCardView.DataState.Data) {
            state = state.copy(innerState = BuyWithCardView.DataState.Loading)
        }
        initState()
    }

    /**
     * When both coins are known it fetches straight away. Otherwise it loads the currency list and
     * publishes defaults onto the buses, whose handlers call getFiatData themselves. Those
     * handlers observe on mainScheduler and may run later, so the final startTimer can still see
     * empty coins and stop at getFiatData's empty check.
     */
    private fun initState(): Job = viewModelScope.launch {
        if (state.buyCoin.isNotEmpty() && state.sellCoin.isNotEmpty()) {
            startTimer()
            return@launch
        }

        val currencies = try {
            fiatRepository.getFiatCurrencies()
        } catch (e: Exception) {
            handleError(e)
            return@launch
        }
        if (state.sellCoin.isEmpty()) {
            fiatPayCoinBus.onNext(currencies.defaultFiatCurrency)
        }
        if (state.buyCoin.isEmpty()) {
            // Prefers "BTC" when the list contains it. For example, ["ETH","BTC"] gives "BTC" and
            // ["ETH","LTC"] gives "ETH".
            val firstCoin = currencies.cryptoCurrencies.find { it == "BTC" }
                ?: currencies.cryptoCurrencies.first()
            fiatGetCoinBus.onNext(firstCoin)
        }
        startTimer()
    }

    private fun startTimer() {
        getFiatData(state.buyCoin, state.sellCoin)
    }

    /**
     * An empty or non-numeric sellAmount parses to zero. For example, "100" requests buy rates for
     * amount "100" and uses mapBuyDataToState. "" falls back to the general rate table: it takes
     * the entry whose currency is the buy coin, then the rate keyed by the sell coin, and that
     * rate may be null when passed to mapper.
     */
    private fun getFiatData(buyCurrency: String, sellCurrency: String) = viewModelScope.launch {
        try {
            if (buyCurrency.isEmpty() || sellCurrency.isEmpty()) return@launch

            val fiatAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val limits = fiatRepository.getFiatCurrencyLimits(
                fromCurrency = sellCurrency,
                toCurrency = buyCurrency
            )
            val currencies = fiatRepository.getFiatCurrencies()
            if (fiatAmount > BigDecimal.ZERO) {
                val rates = fiatRepository.getFiatBuyRates(
                    fromCurrency = sellCurrency,
                    toCurrency = buyCurrency,
                    amountCurrencyFrom = fiatAmount.toString()
                )
                state = buyWithCardStateMapper.mapBuyDataToState(state, currencies, rates, limits)
            } else {
                val rates = fiatRepository.getFiatRates().firstOrNull { it.currency == buyCurrency }?.rates?.get(sellCurrency)
                state = buyWithCardStateMapper.mapDataToState(state, currencies, rates, limits)
            }
        } catch (e: KickNetworkServiceError) {
            // Token errors start re-authentication instead of showing a message. Other codes show
            // the reason and replace Loading with the current or an empty Data, so the screen
            // leaves its loading state.
            when (e.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                }
                else -> {
                    view?.showMessage(e.reason, R.string.error_generic)
                    state = state.copy(innerState = getDataState())
                }
            }
        } catch (e: Exception) {
            state = state.copy(innerState = getDataState())
            handleError(e)
        }
    }

    /**
     * Uses the same rate choice as getFiatData but skips limits and currencies, and merges only
     * rates through mapOnlyRates together with the buy amount from before the edit.
     */
    private fun updateRates(oldBuyAmount: String) = viewModelScope.launch {
        try {
            val buyCurrency = state.buyCoin
            val sellCurrency = state.sellCoin
            if (buyCurrency.isEmpty() || sellCurrency.isEmpty()) return@launch

            val fiatAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.sellAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (fiatAmount > BigDecimal.ZERO) {
                val rates = fiatRepository.getFiatBuyRates(
                    fromCurrency = sellCurrency,
                    toCurrency = buyCurrency,
                    amountCurrencyFrom = fiatAmount.toString()
                )
                state = buyWithCardStateMapper.mapOnlyRates(state, rates, oldBuyAmount)
            } else {
                val rates = fiatRepository.getFiatRates().firstOrNull { it.currency == buyCurrency }?.rates?.get(sellCurrency)
                state = buyWithCardStateMapper.mapOnlyRates(state, rates, oldBuyAmount)
            }
        } catch (e: KickNetworkServiceError) {
            (state.innerState as? BuyWithCardView.DataState.Data)?.let {
                state = state.copy(innerState = it.copy(buyAmount = ""))
            }
            // buyAmount has already been blanked above, so a failed update never leaves a stale
            // converted amount on screen.
            when (e.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                    authWallet()
                }
                else -> {
                    view?.showMessage(e.reason, R.string.error_generic)
                    state = state.copy(innerState = getDataState())
                }
            }
        } catch (e: Exception) {
            (state.innerState as? BuyWithCardView.DataState.Data)?.let {
                state = state.copy(innerState = it.copy(buyAmount = ""))
            }
            state = state.copy(innerState = getDataState())
            handleError(e)
        }
    }

    /**
     * Gives the current Data, or a fresh default one, so error paths can leave Loading without
     * losing typed amounts.
     */
    internal fun getDataState(): BuyWithCardView.DataState.Data =
        (state.innerState as? BuyWithCardView.DataState.Data) ?: BuyWithCardView.DataState.Data()

    fun buy() = viewModelScope.launch {
        // The snapshot is taken before switching to Loading, because Loading holds no amounts;
        // nothing happens unless the screen is in Data.
        val dataState = state.innerState as? BuyWithCardView.DataState.Data ?: return@launch
        state = state.copy(innerState = BuyWithCardView.DataState.Loading)
        timerDisposable.clear()

        val rate = dataState.rate
        val buyAmount = dataState.buyAmount
        val sellAmount = dataState.sellAmount

        try {
            val url = fiatRepository.getFiatDepositUrl(
                state.buyCoin,
                buyAmount,
                state.sellCoin,
                sellAmount
            )
            // Only sellAmount, buyAmount and rate are carried over; other Data fields stay at
            // their defaults until the startTimer refetch below. After a failure the full snapshot
            // is restored instead.
            state = state.copy(innerState = BuyWithCardView.DataState.Data(sellAmount = sellAmount, buyAmount = buyAmount, rate = rate))
            router.navigateTo(WebScreen(R.string.buy_with_card, url.toString()))
        } catch (e: Throwable) {
            handleError(e)
            state = state.copy(innerState = dataState)
        }
        startTimer()
    }

    fun openCoinsList(type: FiatCoinsListType) {
        router.navigateTo(FiatCoinsListScreen(type))
    }

    /**
     * The order matters: the mapper applies the new amount first, the old buy amount is read from
     * that result, and only then is the buy amount reset. A request starts only for amounts above
     * zero, so "" or "0" leaves the buy amount empty and any earlier request cancelled.
     */
    fun onSellAmountChanged(amount: String) {
        state = buyWithCardStateMapper.mapSellAmountToState(state, amount)
        val oldBuyAmount = (state.innerState as? BuyWithCardView.DataState.Data)?.buyAmount ?: ""
        state = buyWithCardStateMapper.resetBuyAmount(state)
        job?.cancel()
        if (amount.isNotEmpty() && amount.toBigDecimalOrZero() > BigDecimal.ZERO) {
            job = updateRates(oldBuyAmount)
        }
    }

    fun setMaxFiat() {
        // Does nothing unless the state is Data with a limit; otherwise the maximum
        // source-currency limit is fed through the normal edit path.
        val limit = (state.innerState as? BuyWithCardView.DataState.Data)?.limit ?: return
        onSellAmountChanged(limit.fromCurrencyLimits.max.toString())
    }

    internal fun handleError(throwable: Throwable) {
        val errorText = R.string.error_generic
        when (throwable) {
            is KickNetworkServiceError -> when (throwable.code) {
                // Only ER_AUTHENTICATION_ERROR re-authenticates here; ER_ACCESS_TOKEN_EXPIRED
                // falls to the message branch.
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                    authWallet()
                }
                else -> {
                    view?.showMessage(throwable.reason, errorText)
                }
            }
            is HttpException -> {
                // Shows the detail of the first mapped HTTP error, or null when the mapper returns
                // none, with the generic text alongside.
                view?.showMessage(errorMapper.mapHttpErrors(throwable).firstOrNull()?.detail, errorText)
            }
            else -> {
                view?.showMessage(null, errorText)
            }
        }
    }

    /**
     * setUserAgent returns the session id passed to authInteractor. Cancellation of the scope
     * returns silently, while any other failure or a false result sends the user to the start
     * screen. On success it refetches through startTimer.
     */
    internal fun authWallet() {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                return@launch
            } catch (e: Exception) {
                openAuth()
                return@launch
            }
            if (authInteractor.authWallet(sessionId)) {
                startTimer()
            } else {
                openAuth()
            }
        }
    }

    private fun openAuth() {
        // newRootScreen replaces the whole back stack with StartScreen.
        router.newRootScreen(StartScreen)
    }
}
