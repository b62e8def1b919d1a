/*
 * Builds the markets list for a screen. updateData loads the committed currency pairs, the
 * profile's favorite pairs and the currency list, and turns each pair into a MarketItem with USDT
 * price and volume and a one-day mini-bar series. It then publishes the items sorted by volume.
 * The public data flow combines those items with the selected tab and the search query, so
 * changing either only re-filters and never refetches. Authentication failures go to authWallet,
 * which either runs updateData again or resets navigation to the start screen.
 */
package com.evdatec.android.view.markets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.markets_pair.navigation.MarketsPairScreen
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router

class MarketsViewModel @Inject constructor(
    private val router: Router,
    internal val accountingRepository: AccountingRepository,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val accountingProfileRepository: AccountingProfileRepository,
    private val authInteractor: AuthInteractor,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val miniBarsRepository: MiniBarsRepository,
    @DemoBus
    private val demoBus: MutableStateFlow<Boolean>
) : ViewModel() {

    /**
     * data matches title against each pair's currency codes; FAVORITES has an empty title and is
     * filtered by isFavorite instead.
     */
    sealed class Tabs(val title: String) {
        object All : Tabs("All")
        object BTC : Tabs("BTC")
        object ETH : Tabs("ETH")
        object USDT : Tabs("USDT")
        object FAVORITES : Tabs("")
    }

    /**
     * updateData sets Updating while it runs and Data once it finishes or gives up.
     */
    sealed class DataState {
        object Updating: DataState()
        object Data: DataState()
    }

    private val _selectedTab = MutableStateFlow<Tabs>(Tabs.All)
    val selectedTab = _selectedTab.asStateFlow()

    /**
     * updateData replaces this with one of the two lists below. Index-based selection reads from
     * whichever list is current.
     */
    private val _availableTabs = MutableStateFlow(
        listOf(
            Tabs.All,
            Tabs.BTC,
            Tabs.ETH,
            Tabs.USDT
        )
    )
    val availableTabs = _availableTabs.asStateFlow()

    private val _queryString = MutableStateFlow("")
    val queryString = _queryString.asStateFlow()

    private val _allItems = MutableStateFlow<List<MarketItem>>(listOf())
    val allItems = _allItems.asStateFlow()

    private val _dataState: MutableStateFlow<DataState> = MutableStateFlow(DataState.Data)
    val dataState = _dataState.asStateFlow()

    private val tabsWithoutFavorite = listOf(
        Tabs.All,
        Tabs.BTC,
        Tabs.ETH,
        Tabs.USDT)

    private val tabsWithFavorite: List<Tabs> = listOf(
        Tabs.FAVORITES,
        Tabs.All,
        Tabs.BTC,
        Tabs.ETH,
        Tabs.USDT)

    /**
     * Example: with tab BTC and query "eth", pairs whose base or quote is "BTC" are kept, then
     * only those whose pairString contains "eth" in any case, each copied with searchQuery "eth".
     * conflate lets a slow collector skip to the latest result.
     */
    val data = allItems.combine(selectedTab) { list, tab ->
        when(tab) {
            Tabs.BTC,
            Tabs.ETH,
            Tabs.USDT -> list.filter { it.quoteCurrency == tab.title || it.baseCurrency == tab.title }
            Tabs.FAVORITES -> list.filter { it.isFavorite }
            Tabs.All -> list
        }
    }.combine(queryString) { list, query ->
        list.filter { it.pairString.contains(query, ignoreCase = true) }.map { it.copy(searchQuery = query) }
    }.conflate()

    fun selectTab(tab: Tabs) {
        _selectedTab.value = tab
    }

    /**
     * An out-of-range index is ignored. Index 0 means FAVORITES when that tab is shown and All
     * otherwise.
     */
    fun selectedTab(index:Int) {
        if (index >= 0 && index < availableTabs.value.size) {
            _selectedTab.value = availableTabs.value[index]
        }
    }

    fun updateQueryString(string: String) {
        _queryString.value = string
    }

    fun itemSelected(item: MarketItem) {
        router.navigateTo(MarketsPairScreen(data = item))
    }

    /**
     * Takes only the first successful emission of the pair subscription, because mapNotNull drops
     * failed results, so this is a one-shot load. The list is empty if no emission succeeds.
     * _allItems is assigned only after every step succeeds, so any caught error keeps the previous
     * items.
     */
    fun updateData() {
        viewModelScope.launch {
            _dataState.value = DataState.Updating
            try {
                val wallet = currencyPairsRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }.firstOrNull()?.filter { item -> item.state == CurrencyPairObject.State.COMMITTED } ?: listOf()

                val favoritePairs = try {
                    accountingProfileRepository.getProfile().favoritePairs
                } catch (e: Exception) {
                    // Outside demo mode a profile failure starts re-authentication and drops this
                    // update after dataState is reset; a successful re-auth calls updateData again.
                    if (!demoBus.value) {
                        _dataState.value = DataState.Data
                        authWallet()
                        return@launch
                    } else listOf<String>()
                }

                // Used both for converting to USDT and for each item's extra field.
                val listCurrency = accountingRepository.getCurrencies()

                // Each pair is built in its own async child, so the mini-bar requests run
                // concurrently. awaitAll keeps the input order before the final sort by volume.
                _allItems.value = wallet.map { item ->
                    async {
                        // A USDT-quoted pair already reports its volume in USDT.
                        val volumeUsdt: BigDecimal = if (item.quoteCurrency == "USDT") {
                            item.volume24hChange
                        } else getPairsVolumeUsdt(item, listCurrency, wallet)

                        val priceScale = item.priceScale
                        // Only the displayed price is rounded to the pair's scale, e.g. 1.235 with
                        // scale 2 becomes 1.23 under HALF_DOWN. usdtPrice stays unrounded.
                        val lastPrice = item.price.setScale(priceScale, BigDecimal.ROUND_HALF_DOWN)

                        val priceUsdt = if (item.quoteCurrency == "USDT") {
                            item.price
                        } else getPairsUsdt(item, listCurrency, wallet)

                        val priceChange = item.price24hChange

                        // isFavorite expects favorites keyed as "BASE/QUOTE", e.g. "ETH/BTC".
                        MarketItem(
                            baseCurrency = item.baseCurrency,
                            volume = volumeUsdt,
                            quoteCurrency = item.quoteCurrency,
                            price = lastPrice,
                            usdtPrice = priceUsdt,
                            priceVariation = priceChange,
                            isFavorite = !favoritePairs.isNullOrEmpty() && favoritePairs.contains("${item.baseCurrency}/${item.quoteCurrency}"),
                            lowPrice24h = item.lowPrice24h,
                            highPrice24h = item.highPrice24h,
                            priceScale = item.priceScale,
                            volumeScale = item.volumeScale,
                            miniBarsArray = getMiniBars(item.baseCurrency, item.quoteCurrency),
                            extra = listCurrency.firstOrNull{it.code == item.baseCurrency}?.extra
                        )
                    }

                }.awaitAll().also {
                    // If favorites vanish while FAVORITES is selected, selection moves to All
                    // before that tab is removed from the list.
                    if (it.any { it.isFavorite }) {
                        _availableTabs.value = tabsWithFavorite
                    } else {
                        if (_selectedTab.value == Tabs.FAVORITES) _selectedTab.value = Tabs.All
                        _availableTabs.value = tabsWithoutFavorite

                    }
                }.sortedBy { it.volume }

            } catch (e: KickNetworkServiceError) {
                // Only these two codes start re-authentication. Other service errors are dropped
                // silently.
                when (e.code) {
                    KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR,
                    KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED ->  {
                        authWallet()
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Also runs after a caught error, so the Updating state is cleared. The
            // profile-failure path has already reset it and returns before reaching here.
            _dataState.value = DataState.Data
        }
    }

    /**
     * Sends the item's isFavorite flag as it is, with the pair given quote first, then base. It
     * then reloads everything so favorite flags and tabs follow the stored profile.
     */
    fun updateFavoriteItem(item: MarketItem) {
        viewModelScope.launch {
            try {
                accountingRepository.setFavoritePair(TradePair(item.quoteCurrency, item.baseCurrency), item.isFavorite)
                updateData()
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    /**
     * Finds the quote currency and its quote/USDT pair, returning zero if either is missing.
     * lastOrNull picks the last match if there are duplicates. The first convertPath entry decides
     * the direction and must exist, or first() throws and updateData drops the update. Example:
     * ETH/BTC at 0.05 with BTC/USDT at 60000 multiplies to 3000. Division keeps the scale of
     * item.price.
     */
    private fun getPairsUsdt(
        item: CurrencyPairObject,
        listCurrency: List<CurrencyObject>,
        listPair: List<CurrencyPairObject>
    ): BigDecimal {
        val currencyObject: CurrencyObject = listCurrency.lastOrNull { currency -> currency.code == item.quoteCurrency } ?: return BigDecimal.ZERO
        val pairCurrency = listPair.lastOrNull { pair -> pair.baseCurrency == currencyObject.code && pair.quoteCurrency == "USDT" }
            ?: return BigDecimal.ZERO
        val path = currencyObject.convertPath.first().isAvailable
        return if (path)
            item.price.multiply(pairCurrency.price)
        else item.price.divide(pairCurrency.price, RoundingMode.HALF_EVEN)
    }

    /**
     * Same lookup and direction rule as getPairsUsdt, applied to volume24hChange instead of price.
     */
    private fun getPairsVolumeUsdt(
        item: CurrencyPairObject,
        listCurrency: List<CurrencyObject>,
        listPair: List<CurrencyPairObject>
    ): BigDecimal {
        val currencyObject: CurrencyObject = listCurrency.lastOrNull {currency -> currency.code == item.quoteCurrency } ?: return BigDecimal.ZERO
        val pairCurrency = listPair.lastOrNull { pair -> pair.baseCurrency == currencyObject.code && pair.quoteCurrency == "USDT" }
            ?: return BigDecimal.ZERO
        val path = currencyObject.convertPath.first().isAvailable
        return if (path)
            item.volume24hChange.multiply(pairCurrency.price)
        else item.volume24hChange.divide(pairCurrency.price, RoundingMode.HALF_EVEN)
    }

    /**
     * Requests bars from exactly one day before now up to now, for the pair built quote first, as
     * elsewhere in this class.
     */
    private suspend fun getMiniBars(baseCurrency: String, quoteCurrency: String): FloatArray {
        val stop = Date()
        val calendar = Calendar.getInstance()
        calendar.time = stop
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val start = calendar.time
        val pair = TradePair(quoteCurrency, baseCurrency)
        val data = try {
            miniBarsRepository.getMiniBars(
                pair,
                start,
                stop
            )
        } catch (e: Exception) { null }
        // A failed request gives an empty array, so one pair cannot fail the whole update. Bars
        // are ordered by date ascending.
        return data?.sortedBy { it.date }?.map { it.price.toFloat() }?.toFloatArray() ?: floatArrayOf()
    }

    private fun openAuth() {
        // Replaces the whole navigation stack with StartScreen.
        router.newRootScreen(StartScreen)
    }

    /**
     * Registers the default user agent to get the client id used as the session id. Cancellation
     * is rethrown so scope cancellation still propagates, while any other failure ends silently. A
     * successful authorization reloads the data, and a refused one sends the user to the start
     * screen.
     */
    private fun authWallet() {
        viewModelScope.launch {
            val agent = config.defaultUserAgent
            val clientId = try {
                renviDorRepository.setUserAgent(agent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }

            val isAuthorized = authInteractor.authWallet(sessionId = clientId)
            if (isAuthorized) {
                updateData()
            } else {
                openAuth()
            }
        }
    }
}
