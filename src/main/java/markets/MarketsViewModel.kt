/*
 * Holds the markets screen state in mutable state flows and derives the displayed market list from
 * them. `data` pairs the current items with the refresh list from the config source, filters them
 * by the selected tab and then by the search query, and conflates the result so a slow collector
 * sees only the latest list. `authWallet` runs the timeout handler, sets the user agent and
 * authorizes, then either refreshes markets or opens sign-in. `getMiniBars` returns the last day
 * of bar prices in ascending date order.
 */
package markets

import accounting.AccountingRepository
import accounting.profile.AccountingProfileRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import app.galvovan.MiniBarsRepository
import app.remoteconfig.ConfigSource
import app.signin2.SignInScreen
import app.socket.accountid.AccountIdRepository
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import market.MarketItem
import minibar.MiniBar
import ru.terrakok.cicerone.Router

class MarketsViewModel(
    private val router: Router,
    val marketRepository       : AccountingRepository,
    val tickerRepository       : CurrencyPairsRepository,
    val favoritesStore         : AccountingProfileRepository,
    private val waiter         : AuthInteractor,
    private val sessionManager : HttpErrorHandler,
    private val walletAuthenticator: AccountIdRepository,
    private val marketsApi: MiniBarsRepository,
    val socketSource       : ConfigSource,
    val authRequired       : MutableStateFlow<Boolean>,
): ViewModel() {

    internal val selectedTabState = MutableStateFlow<MarketTab>(MarketTab.AllTab)
    internal val selectedTab      = selectedTabState.asStateFlow()

    internal val tabsState = MutableStateFlow(listOf(
        MarketTab.AllTab,
        MarketTab.BtcTab,
        MarketTab.EthTab,
        MarketTab.UsdtTab )
    )

    internal val tabs = tabsState.asStateFlow()

    internal val searchState = MutableStateFlow("")
    internal val searchQuery = searchState.asStateFlow()

    /**
     * Holds the current market items; setting a new list here makes `data` emit again.
     */
    internal val refreshTrigger = MutableStateFlow(emptyList<MarketItem>())

    internal val authStateMutable = MutableStateFlow<AuthState>(AuthState.Unauthorized)
    val authState = authStateMutable.asStateFlow()

    val allTabs = listOf(
        MarketTab.AllTab,
        MarketTab.BtcTab,
        MarketTab.EthTab,
        MarketTab.UsdtTab,
        MarketTab.ExchangeTokenTab,
        MarketTab.SandboxTab )

    /**
     * FavoritesTab appears only here, while `allTabs` also has the exchange token and sandbox tabs
     * that the default `tabsState` lacks.
     */
    val visibleTabs = allTabs + MarketTab.FavoritesTab


    // Markets filtered by the selected tab and the search query.
    val data = combine(
        combine(
            combine(
                refreshTrigger.asStateFlow(),
                socketSource.getRefresh()
            ) { first, second -> Pair(first, second) as Pair<Any, Any> },
            selectedTab
        ) { pair, tab ->
            val items       = pair.first as List<MarketItem>
            // The pair built above always puts the items first and the refresh list second, which
            // these casts rely on.
            val socketPairs = pair.second as List<String>
            when (tab) {
                // Favorites ignore the tab label and use each item's own flag.
                MarketTab.FavoritesTab -> items.filter { it.isFavorite }
                // The search step still applies; an empty query keeps every item, since any string
                // contains the empty string.
                MarketTab.AllTab       -> items
                MarketTab.SandboxTab ->
                    items.filter { socketPairs.contains(it.pairSymbol()) }

                else -> items.filter { item ->
                    item.quoteCurrency == tab.label ||
                    item.baseCurrency  == tab.label
                }
            }
        },
        searchQuery
    ) { items, query ->
        items
            .filter { item ->
                item.pairSymbol().contains(query, ignoreCase = true)
            }
            .map { it.copy(searchQuery = query) }
    }.conflate()


    fun authWallet(){
        viewModelScope.launch {
            sessionManager.onTimeout()
            // The returned value is passed on as the endpoint for authorization.
            val maybeEndpoint= try {
                walletAuthenticator.setUserAgent(
                    apiUrl = "android okhttp production"
                )
            }catch (ex: CancellationException){
                // Propagate the cancellation; the attempt ends here.
                throw ex

            }catch (anyException:Exception){
                // Any other failure ends the attempt with no refresh and no navigation.
                return@launch
            }

            val beenDoneSuccessfully = waiter.authWallet(maybeEndpoint)
            if(beenDoneSuccessfully){
                refreshMarkets()
            }else{
                router.navigateTo(SignInScreen)
            }

        }
    }

    /**
     * The window is one calendar day ending now, so a call at 10:00 covers 10:00 the previous day
     * to 10:00 today.
     */
    suspend fun getMiniBars(base: String, quote: String): FloatArray {
        val end   = Date()
        val begin = Calendar.getInstance().apply {
            time = end; add(Calendar.DATE, -1)
        }.time

        val bars: List<MiniBar>? = try {
            marketsApi.getMiniBars(model.TradingPair(quote, base), begin, end)
        } catch (e: Exception) {
            null
        }

        // A failed or null fetch yields an empty array instead of an error.
        return bars?.sortedWith(ValueComparator())?.map { it.price.toFloat() }?.toFloatArray()
            ?: floatArrayOf()
    }

    fun refreshMarkets(){
        // Launched in viewModelScope, so the update is cancelled when the view model is cleared.
        viewModelScope.launch {
            UpdateDataCoroutine(this@MarketsViewModel)
        }
    }



    /**
     * Tabs without their own branch in `data` match their label against each item's base or quote
     * currency.
     */
    sealed class MarketTab(val label: String) {
        object AllTab           : MarketTab("All")
        object BtcTab           : MarketTab("BTC")
        object EthTab           : MarketTab("ETH")
        object UsdtTab          : MarketTab("USDT")
        object ExchangeTokenTab : MarketTab("KICK")
        object SandboxTab       : MarketTab("SANDBOX")
        object FavoritesTab     : MarketTab("")
    }

    /**
     * `authStateMutable` starts at Unauthorized.
     */
    sealed class AuthState {
        object Unauthorized : AuthState()
        object Authorized   : AuthState()
    }
}
