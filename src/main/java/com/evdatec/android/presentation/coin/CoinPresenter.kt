/*
 * Loads and shows the detail screen for one coin: its balance valued in USDT, a price chart,
 * deposit options, staking currencies, the user profile and the coin's transaction history.
 * Everything sits in one immutable state, and each change is sent to the attached view.
 * subscribeAccounting is the main load path. It is started by setData, updateData, attachView and
 * a successful re-auth. It fetches on the IO dispatcher, publishes on Main, then may chain
 * loadChartData. Filter changes come through filterBus and sort toggles through changeSort; both
 * re-filter the raw transactions and rebuild the list. Authentication errors go through
 * handleError to authWallet, which either reloads or resets navigation to the start screen.
 */
package com.evdatec.android.presentation.coin

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.coin.model.CoinData
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.transaction.mapper.TxItemsMapper
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.domain.wallet.model.CurrencyBalanceItem
import com.evdatec.android.presentation.coin.mapper.CoinStateMapper
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepository
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.velvirex.navigation.StakingScreen
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.buy_with_card.navigation.BuyWithCardScreen
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import com.evdatec.android.view.injection.qualifiers.FiatGetCoin
import com.evdatec.android.view.kyc.navigation.KycLimitScreenScreen
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.markets.navigation.MarketsScreen
import com.evdatec.android.view.transaction_filter.navigation.TransactionFilterScreen
import com.evdatec.android.view.wallet.navigation.WalletScreen
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

/**
 * Both buses are injected, so values pushed here reach any other holder of the same instance.
 * fiatGetCoinBus is a BehaviorProcessor, so it replays its latest coin code to later subscribers.
 */
class CoinPresenter @Inject constructor(
        private val router: Router,
        private val config: Config,
        private val renviDorRepository: RenviDorRepository,
        private val authInteractor: AuthInteractor,
        private val priceHistoryRepository: PriceHistoryRepository,
        private val profileInteractor: ProfileInteractor,
        private val coinStateMapper: CoinStateMapper,
        private val depositItemsMapper: DepositItemsMapper,
        private val fiatRepository: FiatRepository,
        private val txItemsMapper: TxItemsMapper,
        private val mosaicRepository: MosaicRepository,
        private val accountingRepository: AccountingRepository,
        private val currencyPairsRepository: CurrencyPairsRepository,
        private val stakingRepository: StakingRepository,
        private val filterBus: PublishSubject<TransactionFilter>,
        @FiatGetCoin private val fiatGetCoinBus: BehaviorProcessor<String>,
        @RxScheduler.Background private val backgroundScheduler: Scheduler,
        @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<CoinView>() {

    /**
     * Holds all screen data. Every change goes through setState as a copy, so the field and the
     * view stay in step and fields that are not named keep their values.
     */
    private var state: CoinView.State = CoinView.State()

    /**
     * Set by setTransactionToOpen and consumed once, right after the next successful accounting
     * load.
     */
    private var transactionIdToOpen: Long? = null

    init {

        // Each filter is applied to the raw state.transactions, not to the already filtered
        // txHistory. Switching filters therefore never narrows the list step by step. If no data
        // has loaded yet, the lists come out null.
        compositeDisposable += filterBus.subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(
                        onError = emptyOnErrorStub,
                        onNext = { transactionFilter ->
                            val transactionList = filterTransactions(state.transactions, transactionFilter, state.sortOrder)
                            val txList = coinStateMapper.mapToWalletItems(state.coinData,
                                    state.depositItem,
                                    transactionFilter,
                                    transactionList,
                                    state.sortOrder,
                                    state.profile,
                                    state.stakingCurrencies)


                            setState(
                                    state.copy(
                                            txHistory = transactionList,
                                            transactionFilter = transactionFilter,
                                            innerState = CoinView.DataState.Data(txList)
                                    )
                            )
                        }
                )
    }

    private fun setState(value: CoinView.State) {
        // The field is assigned before the view is notified, so view callbacks that read back into
        // the presenter see the new state. While detached, only the field changes, and attachView
        // replays it later.
        state = value
        view?.setState(value)
    }

    override fun attachView(view: CoinView) {
        super.attachView(view)
        view.apply {
            // Replays the stored state to the new view. If an item was set earlier, the accounting
            // data is reloaded as well.
            setState(state)
            state.item?.let { subscribeAccounting(it) }
        }
    }

    override fun detachView(view: CoinView) {
        super.detachView(view)
    }

    /**
     * The id waits here until a load finishes; it is never matched against data that is already
     * loaded.
     */
    fun setTransactionToOpen(transactionId: Long?) {
        this.transactionIdToOpen = transactionId
    }

    fun setData(item: CoinItem.CoinBalanceObject) {
        // Calls are ignored while a load is in progress. Loading is shown only when no data is on
        // screen, so a repeat call over existing data refreshes silently. In that case the stored
        // item is also left unchanged.
        if (state.innerState is CoinView.DataState.Loading) {
            return
        }
        if (state.innerState !is CoinView.DataState.Data) {
            setState(
                    state.copy(
                            item = item,
                            innerState = CoinView.DataState.Loading
                    )
            )
        }
        subscribeAccounting(item)
    }

    /**
     * Runs on viewModelScope's default Main dispatcher. It is started only after
     * subscribeAccounting has published coinData, which it copies with the new chart. If coinData
     * is null, the copy is null too.
     */
    private fun loadChartData(data: CoinItem.CoinBalanceObject) {
        viewModelScope.launch {
            try {
                val priceHistoryList = priceHistoryRepository.getPriceHistory(data.code)
                // An empty history leaves the state untouched, so the chart from the previous load
                // stays in place.
                if (priceHistoryList.isEmpty()) return@launch

                val coinData = state.coinData?.copy(chartData = priceHistoryList)
                val txItem = coinStateMapper.mapToWalletItems(
                        coinData,
                        state.depositItem,
                        state.transactionFilter,
                        state.txHistory,
                        state.sortOrder,
                        state.profile,
                        state.stakingCurrencies)

                setState(
                        state.copy(
                                coinData = coinData,
                                innerState = CoinView.DataState.Data(txItem)
                        )
                )
            } catch (ignored: CancellationException) {
            } catch (ignored: KickNetworkServiceError) {
            } catch (e: Exception) {
                handleError(data, e)
            }
        }
    }

    private fun subscribeAccounting(data: CoinItem.CoinBalanceObject) {
        // The fetches run one after another on IO, in this order: staking, fiat, history,
        // balances, pairs, currency extras, profile, deposit items. Any failure that is not caught
        // inline skips the rest and goes to the catch at the end.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Staking is optional: any failure gives null, which is passed through to the
                // mapper.
                val staking = try {
                    stakingRepository.getStakingCurrencies()
                } catch (ignore: Exception) {
                    null
                }

                val getCoins = try {
                    fiatRepository.getFiatCurrencies()
                } catch (e: KickNetworkServiceError) {
                    // These two codes mean fiat is not available to this user, so deposit items
                    // are built without fiat crypto currencies. Any other service error aborts the
                    // whole load.
                    if (e.code == KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED
                            || e.code == KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY) {
                        null
                    } else {
                        throw e
                    }
                }

                val txHistory = mosaicRepository.getTxHistory()
                        .filter { it.assetId == data.code }
                val accounting = accountingRepository.getBalance()
                // Only the first emission of the pairs flow is used. If the flow ends with no
                // value or the value holds no data, currencies is null and the coin is priced as
                // described in mapCoinDataData.
                val currencies = currencyPairsRepository
                        .getCurrencyPairsAndSubscribe()
                        .firstOrNull()
                        ?.getOrNull()

                val currencyPairByBase = currencies
                        ?.find { it.quoteCurrency == "USDT" && it.baseCurrency == data.code }
                val currenciesList = accountingRepository.getCurrencies()


                val currencyCode = data.code
                val currencyExtra = currenciesList.firstOrNull { currency -> currency.code == currencyCode }?.extra
                val coinDataData = mapCoinDataData(data.code, accounting, currencyPairByBase, currencyExtra)

                // blockingGet waits on the current IO worker. If both the cached and the network
                // profile fail, the exception goes to the catch at the end.
                val profile = profileInteractor.getCachedProfile()
                        .onErrorResumeNext(profileInteractor.getProfile())
                        .map { it.profile }
                        .blockingGet()

                val currenciesList2 = accountingRepository.getCurrencies()

                val depositList = depositItemsMapper.mapDataToItems(
                        accounting,
                        currenciesList2,
                        getCoins?.cryptoCurrencies)

                val depositItem = depositList.firstOrNull { it.currency?.code == data.code }

                // Applies the current filter and sort. Both are read from state off the main
                // thread.
                val history = filterTransactions(txHistory, state.transactionFilter, state.sortOrder)

                // Keep the chart data already loaded for the coin
                val newCoinData = coinDataData?.copy(chartData = state.coinData?.chartData)

                // State is changed only on Main, the same thread that filterBus and changeSort
                // use.
                withContext(Dispatchers.Main) {
                    setState(
                            state.copy(
                                    coinData = newCoinData,
                                    transactions = txHistory,
                                    txHistory = history,
                                    profile = profile,
                                    balanceItem = data,
                                    depositItem = depositItem,
                                    stakingCurrencies = staking,
                                    innerState = CoinView.DataState.Data(
                                            coinStateMapper.mapToWalletItems(
                                                    newCoinData,
                                                    depositItem,
                                                    state.transactionFilter,
                                                    history,
                                                    state.sortOrder,
                                                    profile,
                                                    staking))
                            )
                    )
                    transactionIdToOpen?.let {
                        // The id is cleared before the search, so it is tried once even when no
                        // transaction of this coin matches.
                        transactionIdToOpen = null
                        txHistory.firstOrNull { txObject -> txObject.txId == it }?.let { transaction -> openTransaction(transaction) }
                    }
                }
                // USDT gets no chart. The chart request starts only after the state above holds
                // coinData, which loadChartData copies.
                if (data.code != "USDT") {
                    loadChartData(data)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // A failed first load would otherwise stay in Loading, and the Loading guards
                    // in setData and updateData would block every retry. So innerState goes back
                    // to its default.
                    if (state.innerState is CoinView.DataState.Loading) {
                        setState(state.copy(innerState = CoinView.State().innerState))
                    }
                    handleError(data, e)
                }
            }
        }
    }

    /**
     * Returns null when the balances hold no entry for the code, which leaves the screen's
     * coinData null. Amounts are multiplied by the USDT price: total 2 at price 30000 gives 60000.
     */
    private fun mapCoinDataData(
            currencyCode: String,
            balanceItems: List<BalanceObject>,
            currencyPair: CurrencyPairObject?,
            extra: CurrencyExtra?
    ): CoinData? {
        val balanceItem = balanceItems.firstOrNull { it.code == currencyCode } ?: return null

        // Without a USDT pair the balance is valued at a price of one
        val priceCurrency = currencyPair?.price ?: BigDecimal.ONE
        // Without a pair, price and 24h change are stored as zero, even though the amounts are
        // scaled by one.
        val total = balanceItem.total.multiply(priceCurrency)
        val available = balanceItem.available.multiply(priceCurrency)
        val reserved = balanceItem.reserved.multiply(priceCurrency)
        val balance = CurrencyBalanceItem(
                balanceItem,
                total,
                available,
                reserved,
                currencyPair?.price24hChange ?: BigDecimal.ZERO,
                price = currencyPair?.price ?: BigDecimal.ZERO,
                extra = extra
        )

        // The figures shown come from the balance item's favorite values, not directly from the
        // products above.
        return CoinData(
                total = balance.favoriteTotal,
                available = balance.favoriteAvailable,
                reserved = balance.favoriteReserved,
                price24hChange = balance.price24hChange,
                balance = balance
        )
    }

    /**
     * A cancelled user-agent call restarts the whole attempt. After successful auth the coin is
     * reloaded; otherwise, including any other failure of the user-agent call, the app returns to
     * the start screen as the new root.
     */
    private fun authWallet(item: CoinItem.CoinBalanceObject) {
        viewModelScope.launch(Dispatchers.IO) {
            val agent = config.defaultUserAgent
            // A cancelled call starts authWallet again in a new coroutine; any other failure sends
            // the user to the start screen.
            val sessionId = try {
                renviDorRepository.setUserAgent(agent)
            } catch (ignored: CancellationException) {
                authWallet(item)
                return@launch
            } catch (ignored: Exception) {
                openAuth()
                return@launch
            }

            // On success the full load runs again for the same item.
            val isAuth = authInteractor.authWallet(sessionId)
            if (isAuth) {
                subscribeAccounting(item)
            } else {
                openAuth()
            }
        }
    }

    /**
     * A forced refresh: unlike setData, it always shows Loading, even over existing data. Calls
     * during a load are ignored.
     */
    fun updateData(data: CoinItem.CoinBalanceObject) {
        if (state.innerState is CoinView.DataState.Loading) {
            return
        }
        setState(state.copy(innerState = CoinView.DataState.Loading))
        subscribeAccounting(data)
    }

    fun openDeposit() {
        // A profile that has not loaded counts as unconfirmed, so the error shows an empty email.
        // Without a deposit item the call does nothing.
        if (state.profile?.isEmailConfirmed != true) {
            view?.showEmailError(state.profile?.email ?: "")
            return
        }
        state.depositItem?.let {
            AnalyticsProvider.logEvent(
                    AnalyticsEventName.WALLET_DEPOSIT_PRESS,
                    AnalyticsEventParam(
                            screen = AnalyticScreenType.COIN
                    )
            )
            router.navigateTo(EvdaTecScreen(it))
        }
    }

    fun openWithdraw() {
        // Same email check as openDeposit. Without a balance item the call does nothing; otherwise
        // it passes the coin's name and code.
        if (state.profile?.isEmailConfirmed != true) {
            view?.showEmailError(state.profile?.email ?: "")
            return
        }
        state.balanceItem?.let {
            AnalyticsProvider.logEvent(
                    AnalyticsEventName.WALLET_WITH_DRAW_PRESS,
                    AnalyticsEventParam(
                            screen = AnalyticScreenType.COIN
                    )
            )
            router.navigateTo(WithdrawCoinScreen(WithdrawCoinData(it.name, it.code)))
        }
    }

    fun openTransaction(transaction: TxHistoryObject) {
        // Transactions held at the KYC limit open the limit screen instead of the transaction
        // details.
        if (transaction.status == TxHistoryObject.Status.KYC_LIMIT) {
            openKycScreen()
        } else {
            view?.showTransaction(transaction)
        }
    }

    fun openTrade() {
        val coinCode = state.balanceItem?.code ?: ""
        // Replaces the back stack with wallet, then the main screen on the trade tab, then the
        // markets screen for this coin. The code is empty when no balance item has loaded.
        router.newChain(
                WalletScreen,
                MainScreenWithTab(MainScreenTab.TRADE),
                MarketsScreen(false, coinCode)
        )
    }

    private fun openAuth() {
        router.newRootScreen(StartScreen)
    }

    fun openBuy() {
        val coinData = state.coinData ?: return
        // The code is pushed before navigating. The BehaviorProcessor replays it to a subscriber
        // that attaches after the navigation. Without coinData nothing happens.
        fiatGetCoinBus.onNext(coinData.balance.balanceItem.code)

        router.navigateTo(BuyWithCardScreen)
    }

    fun openStaking() {
        // Does nothing until a balance item has loaded.
        state.balanceItem?.code?.let {(router.navigateTo(StakingScreen(it)))}
    }

    fun updateTransactionFilter(transactionFilter: TransactionFilter?) {
        // All is applied at once through filterBus and handled by the subscription in init. Other
        // filters open the filter screen with the current filter. Null and calls made before data
        // loads are ignored.
        if (state.innerState !is CoinView.DataState.Data) {
            return
        }
        when (transactionFilter) {
            is TransactionFilter.All -> {
                filterBus.onNext(transactionFilter)
            }
            null -> return
            else -> {
                router.navigateTo(TransactionFilterScreen(transactionFilter))
            }
        }
    }

    fun changeSort() {
        if (state.innerState !is CoinView.DataState.Data) {
            return
        }

        // Anything other than REVERSE, including UNKNOWN, becomes REVERSE. The current filter is
        // then applied again to the raw transactions.
        val sort = if (state.sortOrder != SortOrder.REVERSE) SortOrder.REVERSE else SortOrder.BASE
        val transactionList = filterTransactions(state.transactions, state.transactionFilter, sort)
        val txList = coinStateMapper.mapToWalletItems(
                state.coinData,
                state.depositItem,
                state.transactionFilter,
                transactionList,
                sort,
                state.profile,
                state.stakingCurrencies
        )

        setState(
                state.copy(
                        txHistory = transactionList,
                        sortOrder = sort,
                        innerState = CoinView.DataState.Data(txList)
                )
        )
    }

    private fun filterTransactions(
            transactions: List<TxHistoryObject>?,
            filter: TransactionFilter?,
            sortOrder: SortOrder = SortOrder.UNKNOWN
    ): List<TxListItem>? {
        // Type and Status compare against filter.value?.type, so a filter without a value keeps
        // only transactions whose field is null. All, null and other filters pass the list
        // through. A null list stays null and is not mapped.
        val filteredTransaction = when (filter) {
            is TransactionFilter.Type -> transactions?.filter { it.txType == filter.value?.type }
            is TransactionFilter.Status -> transactions?.filter { it.status == filter.value?.type }
            is TransactionFilter.Period -> filterByDates(transactions, filter.from, filter.to)
            else -> transactions
        }
        return filteredTransaction?.let {
            txItemsMapper.mapToTxItem(it, sortOrder)
        }
    }

    /**
     * Timestamps are seconds and the bounds are compared in milliseconds, both exclusive. For
     * example, 1000 s becomes 1,000,000 ms and is kept only if from < 1,000,000 < to. If either
     * bound is null, nothing is filtered out.
     */
    private fun filterByDates(transactions: List<TxHistoryObject>?, from: Long?, to: Long?): List<TxHistoryObject>? {
        return transactions?.filter {
            val time: Long = TimeUnit.SECONDS.toMillis(it.timestamp)
            if (from != null && to != null) {
                time > from && time < to
            } else {
                true
            }
        }
    }


    fun openKycScreen() {
        router.navigateTo(KycLimitScreenScreen)
    }

    private fun handleError(data: CoinItem.CoinBalanceObject, e: Throwable) {
        // Authentication and expired-token errors start re-authentication for the same item. Other
        // service errors show the server's reason, and any other throwable shows its localized
        // message or an empty string.
        if (e is KickNetworkServiceError) {
            when (e.code) {
                KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> authWallet(data)
                else -> view?.showError(e.reason)
            }
        } else {
            view?.showError(e.localizedMessage.orEmpty())
        }
    }

    fun showDelisting() {
        // Goes back to the main screen's wallet tab if it is in the back stack.
        router.backTo(MainScreenWithTab(MainScreenTab.WALLET))
    }
}
