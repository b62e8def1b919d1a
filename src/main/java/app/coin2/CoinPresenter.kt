/*
 * Drives the coin detail screen: loads one coin's balance, USD rate, deposit item and transaction
 * history, turns them into screen items, and keeps the result in a single state object that the
 * attached view renders. subscribeAccounting gathers the data on the IO dispatcher and publishes
 * on Main through updateState. The filterFlow subscription re-filters the stored transactions
 * whenever a new filter arrives. filterTransactions filters and sorts the history and groups it by
 * month. Errors go through handleError, which either starts AuthWalletCoroutine or shows a
 * message.
 */
package app.coin2

import account.ProfileWrapper
import accounting.AccountingRepository
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.wallet.CurrencyBalanceItem
import base.BasePresenter
import app.coin.model.CoinData
import coin.CoinListItem.CoinBalanceObject
import com.evdatec.android.v2.api.KickNetworkServiceError
import comparators.AscendingOrderComparator
import comparators.DateGrouper
import comparators.DescendingOrderComparator
import app.currency.model.BalanceObject
import app.currency.model.CurrencyExtra
import app.currency.filter.CurrencyListUtils
import app.currencypairs.CurrencyPairsRepository
import documents.DocumentRepository
import ru.zentano.android.domain.rx.emptyOnErrorStub as defaultErrorHandler
import app.http.HttpErrorHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.items2.ItemsBuilderKt
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import app.socket.renvidor.RenviDorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mosaic.repository.MosaicRepository
import sa0.CoroutineScopeHolder
import app.orders.edit.OrderEditFactory
import p30.h_2
import app.currency3.CurrencyPair
import account2.AccountService
import app.socket.history.PriceHistoryRepository
import app.staking.StakingRepository
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import wallet.TransactionGroup
import app.withdraw.TxHistoryObject

class CoinPresenter(
        val messenger: CoroutineScopeHolder,
        val coinRepository: HttpErrorHandler,
        val pricesRepository: RenviDorRepository,
        val settingsStore: AuthInteractor,
        val userRepository: PriceHistoryRepository,
        val profileProvider: AccountService,
        val accountingCalculator: ItemsBuilderKt,
        val transactionMatcher: CurrencyListUtils,
        val kycChecker: DocumentRepository,
        val dateGrouper: DateGrouper,
        val ordersFetcher: MosaicRepository,
        val accountsRepository: AccountingRepository,
        val currencyRepository: CurrencyPairsRepository,
        val balanceLoader: StakingRepository,
        val filterFlow: io.reactivex.subjects.PublishSubject<TransactionFilter>,
        val searchQueryFlow: io.reactivex.subjects.BehaviorSubject<String>,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
) : BasePresenter<CoinView>(null) {
    /**
     * Transaction id waiting to be opened once loading finishes. It is matched against txId after
     * the next successful load and is cleared whether or not a match is found.
     */
    var pendingCoinId: Long? = null
    /**
     * The last state built. It is kept even while no view is attached, so attach can render it
     * straight away.
     */
    var viewState = CoinView.State()

    init {
        // Each filter emitted reuses the transactions already stored in the state, so no network
        // call is made. Before the first load finishes, transactions is presumably empty or null,
        // and the grouped result follows from that.
        disposables.add(filterFlow
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeBy(onError = defaultErrorHandler) { filter ->
                    viewState.apply {
                        // The current sortOrder is applied together with the new filter. The
                        // filter is also saved in the state, so later loads in subscribeAccounting
                        // apply it again.
                        val filteredTxHistory = filterTransactions(transactions, filter, sortOrder)
                        val items = accountingCalculator.buildItems(coinData, depositItem, filter, filteredTxHistory, sortOrder, profile, stakingCurrencies)

                        updateState(copy(txHistory = filteredTxHistory, transactionFilter = filter, innerState = CoinView.Effect.ShowItems(items)))
                    }
                })
    }

    override fun attach(view: CoinView) {
        super.attach(view)
        // Renders the saved state first so a re-attached view shows the previous data without
        // waiting.
        view.render(viewState)
        // Reloads only when the state already holds an item. The first load has to be started by
        // calling subscribeAccounting directly.
        viewState.item?.run { subscribeAccounting(this) }

    }
    

    override fun detach(view: CoinView) {
        super.detach(view)
    }


    /**
     * Every state change goes through here, so viewState and the rendered screen stay in step.
     * Rendering is skipped while no view is attached.
     */
    fun updateState(newState: CoinView.State) {
        viewState = newState
        view?.let { it.render(newState) }
    }

    private fun handleError(balance: CoinBalanceObject, e: Throwable) {
        // Authentication errors and expired tokens both start AuthWalletCoroutine on IO instead of
        // showing anything. Other service errors show their reason, and any other throwable shows
        // its localized message.
        when (e) {
            is KickNetworkServiceError -> {
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                        viewModelScope.launch(context = Dispatchers.IO) {
                            AuthWalletCoroutine(balance = balance)
                        }
                    }
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED -> {
                        viewModelScope.launch(context = Dispatchers.IO) {
                            AuthWalletCoroutine(balance = balance)
                        }
                    }
                    else -> view?.showError(e.getReason())
                }

            }

            else -> view?.showError(e.localizedMessage ?: "")

        }


    }

    /**
     * Returns null only when listHistory is null. Otherwise it returns a flat list in which each
     * Transaction follows a DateHeader for its month.
     */
    fun filterTransactions(listHistory: List<TxHistoryObject>?, filter: TransactionFilter, sortOrder: TransactionDirection?): List<TransactionGroup>? {
        val txHistoryFiltered = listHistory?.let {
            when (filter) {
                is TransactionFilter.TypeFilter -> it.filter { tx -> tx.txType == filter.value?.type }
                is TransactionFilter.StatusFilter -> it.filter { tx -> tx.status == filter.value?.type }
                is TransactionFilter.PeriodFilter -> filter.from?.let { from ->
                    filter.to?.let { to ->
                        it.filter { item ->
                            val timestampInMillis = TimeUnit.SECONDS.toMillis(item.timestamp)
                            // Bounds are exclusive and compared in milliseconds, because item
                            // timestamps are in seconds. A PeriodFilter missing either bound
                            // leaves the list unfiltered.
                            timestampInMillis > from && timestampInMillis < to
                        }
                    }
                } ?: it
                else -> it
            }
        }
        // Skips sorting and grouping when there was no history at all. This keeps null distinct
        // from an empty list.
        txHistoryFiltered ?: run { return null }
        // REVERSE selects the ascending comparator. Every other value, including null, gives
        // descending order.
        val sortedList = txHistoryFiltered.sortedWith(
                if (sortOrder == TransactionDirection.REVERSE) AscendingOrderComparator() else DescendingOrderComparator()
        )
        val txHistory = ArrayList<TransactionGroup>()
        // Starts as the current date but is moved to each header's date, so each item is compared
        // with the last header rather than with today.
        val today = Calendar.getInstance()

        // a date header opens the list and every new month
        sortedList.forEachIndexed { index, item ->
            val date = Date(TimeUnit.SECONDS.toMillis(item.timestamp))
            val itemDate = Calendar.getInstance()
            itemDate.time = date
            // Example: sorted items dated March, March, February give header(March), tx, tx,
            // header(February), tx. Index 0 forces a header even when the first item is in the
            // current month.
            if (today.get(Calendar.YEAR) != itemDate.get(Calendar.YEAR) ||
                    today.get(Calendar.MONTH) != itemDate.get(Calendar.MONTH) ||
                    index == 0) {
                today.time = date
                txHistory.add(TransactionGroup.DateHeader(date))
            }
            txHistory.add(TransactionGroup.Transaction(item))
        }
        return txHistory
    }

    /**
     * Loads everything for one coin and replaces the state in a single update on Main. Any
     * throwable not caught by the inner handlers goes to handleError.
     */
    fun subscribeAccounting(balance: CoinBalanceObject) {

        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Staking currencies are optional. Any exception here just leaves them null for
                // buildItems.
                val balances = try {
                    balanceLoader.getStakingCurrencies()
                } catch (e: Exception) {
                    null
                }

                // KYC and country restrictions only leave the document data empty
                val fiatCurrencies = try {
                    kycChecker.getDocumentTypes()
                } catch (e: KickNetworkServiceError) {
                    // Any other service error is reported and stops the load. Exceptions that are
                    // not KickNetworkServiceError reach the outer catch instead.
                    if (e.code != KickNetworkServiceError.ErrorCode.KYC_NOT_PASSED && e.code != KickNetworkServiceError.ErrorCode.RESTRICTED_COUNTRY) {
                        withContext(Dispatchers.Main) {
                            handleError(balance, e)
                        }
                        return@launch
                    }
                    null
                }
                // Only history entries whose assetId equals the coin code are kept. They are
                // stored unfiltered as transactions, so later filter changes can re-filter them.
                val listOrdersResponse = ordersFetcher.fetchAccounts().filter { it.assetId == balance.code }
                val balanceList = accountsRepository.getAccounts()
                val resultFlow = currencyRepository.currencyPairsAndSubscribe()
                val data = resultFlow.firstOrNull()?.getOrNull()
                // Looks for the pair with this coin as the base and USDT as the quote. If none is
                // found, buildRateInfo values the coin at a price of one.
                val tickerPair = data?.find { it.quoteCurrency == "USDT" && it.baseCurrency == balance.code }
                val currencyExtra = accountsRepository.getHistory().find { it.code == balance.code }?.extra

                val coinData = buildRateInfo(balance.code, balanceList, tickerPair, currencyExtra)

                val profile = h_2(profileProvider.observeProfile().first(profileProvider.profile)) { wrapper: ProfileWrapper -> wrapper.profile }.blockingGet()
                val history = accountsRepository.getHistory()
                val deposits = transactionMatcher.buildCurrencyItems(balanceList, history, fiatCurrencies?.cryptoCurrencies)
                val depositItem = deposits.find { it.currency?.code == balance.code }

                val filteredTxHistory = filterTransactions(listOrdersResponse, viewState.transactionFilter, viewState.sortOrder)
                // Keeps the chart data from the previous state so a reload does not drop an
                // already loaded chart.
                val changedData = (if (coinData != null) (CoinData.withChartData(coinData, viewState.coinData?.chartData)) else (null))

                // State updates and view calls happen on Main. The state copy is taken from
                // viewState at that moment, so a filter applied during loading is carried over.
                withContext(Dispatchers.Main) {
                    viewState.run {

                        val items = accountingCalculator.buildItems(changedData, depositItem, transactionFilter, filteredTxHistory, sortOrder, profile, balances)

                        updateState(copy(coinData = changedData, transactions = listOrdersResponse, txHistory = filteredTxHistory, profile = profile, balanceItem = balance, depositItem = depositItem, stakingCurrencies = balances, innerState = CoinView.Effect.ShowItems(items)))
                    }
                    pendingCoinId?.let { id ->
                        pendingCoinId = null
                        // Opening a transaction in KYC_LIMIT status navigates to OrderEditFactory;
                        // any other status opens the dialog. Nothing happens when no loaded
                        // transaction has that id.
                        listOrdersResponse.firstOrNull { it.txId == id }?.let { tx ->
                            if (tx.status == TxHistoryObject.TxStatus.KYC_LIMIT) {
                                messenger.navigate(OrderEditFactory)
                            } else {
                                view?.showDialog(tx)
                            }
                        }
                    }

                }
                // Started after the state is published. It is skipped when the coin itself is
                // USDT, the quote currency used for pricing.
                if (balance.code != "USDT") {
                    viewModelScope.launch {
                        LoadChartDataCoroutine(balance = balance)
                    }
                }

            } catch (e: Throwable) {
                // Switches to Main because handleError touches the view.
                withContext(Dispatchers.Main) {
                    handleError(balance, e)
                }
            }
        }
    }


    /**
     * Returns null when no balance has the given code, and subscribeAccounting then stores null
     * coinData.
     */
    private fun buildRateInfo(key: String, currencyObjects: List<BalanceObject>, pair: CurrencyPair?, extra: CurrencyExtra?): CoinData? {
        val currency = currencyObjects.firstOrNull { it.code == key }
        currency ?: return null
        // Example: total 2 at price 30 gives 60. With no pair, the price is one, so total 2 gives
        // 2, in the coin's own units.
        val priceUsd = pair?.price ?: BigDecimal.ONE
        val balUSD = currency.total.multiply(priceUsd)
        val balAvailable = currency.available.multiply(priceUsd)
        val balockedInOrders = (currency.reserved).multiply(priceUsd)

        // With no pair, both the 24h change and the price passed here are zero, while the
        // converted amounts above used one.
        val balanceItem = CurrencyBalanceItem(currency, balUSD, balAvailable, balockedInOrders, pair?.price24hChange
                ?: BigDecimal.ZERO, pair?.price ?: BigDecimal.ZERO, extra)

        return CoinData(balUSD, balAvailable, balockedInOrders, pair?.price24hChange
                ?: BigDecimal.ZERO, null, balanceItem)


    }
}
