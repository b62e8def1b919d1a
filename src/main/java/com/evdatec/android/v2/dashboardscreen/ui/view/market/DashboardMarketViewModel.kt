/*
 * Drives a dashboard market list by merging a live stream of currency pairs with the user's
 * favorite pairs and the selected filter, then mapping the result to at most maxItemsCount display
 * rows held in Compose state. Nothing updates until subscribeDataSource is called; it cancels any
 * earlier collection and starts a new one in the injected scope. Each emission also rebuilds the
 * list of filters and may switch the selected filter to or away from FAVORITES, unless the user
 * has already picked one through filterSelected. Tapping a data row saves its pair against USDT
 * and opens the trade tab once that save completes, with errors sent to the error handler.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.market

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evdatec.android.R
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.trade.interactor.TradeInteractor
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.dashboardscreen.ui.DashboardErrorHandler
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.getCoinIconUrl
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import ru.terrakok.cicerone.Router

class DashboardMarketViewModel(
    private val router: Router,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val accountingUpdatesRepository: AccountingUpdatesRepository,
    private val tradeInteractor: TradeInteractor,
    @DemoBus private val demoBus: MutableStateFlow<Boolean>,
    private val viewModelScope: CoroutineScope,
    private val errorHandler: DashboardErrorHandler,
    val maxItemsCount: Int = 5
) {

    /**
     * Holds the save-pair subscriptions started by itemSelected.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _selectedFilter = MutableStateFlow(Filter.GAINERS)
    val selectedFilter = _selectedFilter.asStateFlow()
    /**
     * Once true, updateFilters stops auto-selecting FAVORITES, though it still falls back to
     * GAINERS when favorites disappear.
     */
    private var userSelectedFilter: Boolean = false
    private var subscriptionJob: Job? = null

    /**
     * Starts without FAVORITES; updateFilters puts it first whenever any valid favorite exists.
     */
    val filters = mutableStateOf(listOf(Filter.GAINERS, Filter.LOSERS))

    /**
     * Three placeholder rows show until the first combined emission replaces them.
     */
    val items: MutableState<List<Item>> = mutableStateOf(
        listOf(
            Item.Placeholder,
            Item.Placeholder,
            Item.Placeholder
        )
    )

    fun filterSelected(filter: Filter) {
        userSelectedFilter = true
        _selectedFilter.value = filter
    }

    /**
     * Only Data rows act. The code is uppercased and paired with USDT, matching the USDT-only
     * pairs that gainers and losers list. Navigation runs on the main thread, and only after the
     * save completes.
     */
    fun itemSelected(item: Item) {
        if (item is Item.Data) {
            compositeDisposable += tradeInteractor.saveTradePair(item.currencyCode.uppercase(), "USDT")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { errorHandler.handleError(it) },
                    onComplete = { router.navigateTo(MainScreenWithTab(MainScreenTab.TRADE)) }
                )
        }
    }

    fun subscribeDataSource() {
        // Cancelling first keeps a repeated call from leaving two collectors writing to items.
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            // In demo mode there are no favorite pairs
            val favoriteUpdates = if (demoBus.value) {
                // The demo flag is read once per launch, so a later demoBus change applies only
                // after subscribeDataSource runs again. The single empty list lets combine emit,
                // since combine waits for every source to emit at least once.
                Flowable.just(listOf<String>()).asFlow()
            } else {
                // Failures are reported and dropped, and so are results without clientEnvironment
                // or favoritePairs, so the list waits until a usable favorites list arrives.
                accountingUpdatesRepository.getAccountingAndSubscribe()
                    .mapNotNull { result ->
                        result
                            .onFailure { errorHandler.handleError(it) }
                            .getOrNull()
                            ?.clientEnvironment
                            ?.favoritePairs
                    }
            }

            // Favorites are kept only if they name a committed pair quoted in USDT. For example,
            // "BTC/USDT" survives if that pair is committed, while "ETH/BTC" is dropped. The
            // result is then combined with _selectedFilter, so a filter change recomputes the rows
            // without waiting for new data.
            combine(
                currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { result ->
                    result.onFailure { errorHandler.handleError(it) }.getOrNull()
                },
                favoriteUpdates
            ) { pairs, favoritePairs ->
                Pair(
                    pairs,
                    favoritePairs.filter { favoritePair ->
                        pairs.any { it.baseCurrency + "/" + it.quoteCurrency == favoritePair && it.state == CurrencyPairObject.State.COMMITTED && it.quoteCurrency == Coin.USDT.code }
                    }
                )
            }.combine(
                _selectedFilter
            ) { (pairs, favorites), filter ->
                when (filter) {
                    // Selecting FAVORITES with no valid favorites yields an empty list.
                    Filter.FAVORITES -> if (favorites.isEmpty()) {
                        emptyList()
                    } else {
                        // Rows follow the alphabetical order of their "BASE/QUOTE" names, not the
                        // order of the favorites list.
                        pairs.mapNotNull { pair ->
                            (pair.baseCurrency + "/" + pair.quoteCurrency).let {
                                if (favorites.contains(it)) pair to it else null
                            }
                        }.sortedBy { it.second }.map { it.first }
                    }
                    // Only strictly positive changes, largest first. Pairs with zero change appear
                    // in neither gainers nor losers.
                    Filter.GAINERS -> pairs.filter { it.state == CurrencyPairObject.State.COMMITTED && it.quoteCurrency == Coin.USDT.code && it.price24hChange > BigDecimal.ZERO }.sortedByDescending { it.price24hChange }
                    // Most negative first: -5% comes before -2%.
                    Filter.LOSERS -> pairs.filter { it.state == CurrencyPairObject.State.COMMITTED && it.quoteCurrency == Coin.USDT.code && it.price24hChange < BigDecimal.ZERO }.sortedBy { it.price24hChange }
                }.take(maxItemsCount).map {
                    // Formatted once and reused by both signed branches.
                    val rateChangeProcessed = it.price24hChange.formatWithGrouping(2,0)
                    when {
                        // Only the positive branch prepends a plus sign; the negative branch uses
                        // the formatted text as it is.
                        it.price24hChange > BigDecimal.ZERO -> Item.Data(
                            iconUrl = getCoinIconUrl(it.baseCurrency),
                            currencyCode = it.baseCurrency,
                            currencyName = it.baseCurrencyName,
                            rate = "${'$'}${it.price.formatWithGrouping(it.priceScale, 0)}",
                            rateChange = RateChange.Up("+${rateChangeProcessed}%")
                        )
                        // A zero change falls through to the else branch with no rate change. Only
                        // FAVORITES rows can reach it, since the other filters exclude zero.
                        it.price24hChange < BigDecimal.ZERO -> Item.Data(
                            iconUrl = getCoinIconUrl(it.baseCurrency),
                            currencyCode = it.baseCurrency,
                            currencyName = it.baseCurrencyName,
                            rate = "${'$'}${it.price.formatWithGrouping(it.priceScale, 0)}",
                            rateChange = RateChange.Down("${rateChangeProcessed}%")
                        )
                        else -> Item.Data(
                            iconUrl = getCoinIconUrl(it.baseCurrency),
                            currencyCode = it.baseCurrency,
                            currencyName = it.baseCurrencyName,
                            rate = "${'$'}${it.price.formatWithGrouping(it.priceScale, 0)}",
                            rateChange = null
                        )
                    }
                } to favorites.isNotEmpty()
            }
                .collect { (items, hasFavoritePairs) ->
                    updateFilters(hasFavoritePairs)
                    // The qualified name is needed because the destructured lambda parameter items
                    // shadows the property.
                    this@DashboardMarketViewModel.items.value = items
                }
        }
    }

    /**
     * Runs on every emission before items is set. Changing _selectedFilter here feeds back into
     * the combine and triggers another emission with the new filter.
     */
    private fun updateFilters(hasFavoritePairs: Boolean) {
        if (hasFavoritePairs) {
            filters.value = listOf(Filter.FAVORITES, Filter.GAINERS, Filter.LOSERS)
            if (!userSelectedFilter) {
                _selectedFilter.value = Filter.FAVORITES
            }
        } else {
            // This fallback also overrides a user who had explicitly chosen FAVORITES.
            if (_selectedFilter.value == Filter.FAVORITES) {
                _selectedFilter.value = Filter.GAINERS
            }
            filters.value = listOf(Filter.GAINERS, Filter.LOSERS)
        }
    }

    /**
     * A row is either a loading placeholder or formatted pair data. A null rateChange means the
     * change was zero.
     */
    sealed class Item {
        object Placeholder : Item()

        data class Data(
            val iconUrl: String,
            val currencyCode: String,
            val currencyName: String,
            val rate: String,
            val rateChange: RateChange?
        ) : Item()
    }

    enum class Filter {
        FAVORITES,
        GAINERS,
        LOSERS;

        /**
         * A string resource ID for the filter's label.
         */
        val title: Int
            get() = when (this) {
                FAVORITES -> R.string.dashboard_market_filter_favorite
                GAINERS -> R.string.markets_filter_gainers
                LOSERS -> R.string.markets_filter_losers
            }
    }
}
