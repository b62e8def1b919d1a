/*
 * Holds the market dashboard's state and collaborators in public fields, which callback classes
 * such as ErrorReporter and TradeRequest reach through. Tab selection is a MutableStateFlow, while
 * the tab list and row contents are Compose MutableState values, so writes to either notify their
 * readers. At first GAINERS is selected and the rows are three Loading placeholders.
 */
package dashboard.market

import a80.i_2
import kotlinx.coroutines.flow.MutableStateFlow

import accounting.updates2.AccountingUpdatesRepository

import app.currencypairs.CurrencyPairsRepository
import app.dashboard.ui.TrendDirection
import app.wrap.WrappedValue

import com.evdatec.android.R

import dashboard.ErrorCallback

import io.reactivex.disposables.CompositeDisposable

import r40.q_2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

import ru.terrakok.cicerone.Router

import kotlinx.coroutines.CoroutineScope

class MarketViewModel(
    val navigator: Router,
    val marketRepository: CurrencyPairsRepository,
    val watchlistRepository: AccountingUpdatesRepository,
    val tracker: WrappedValue,
    val loadingState: MutableStateFlow<Boolean>,
    val resources: CoroutineScope,
    val errorHandler: ErrorCallback
) {

    val pageSize = 5

    /**
     * Starts on GAINERS, which is also the first entry of tabs.
     */
    val selectedTab = MutableStateFlow(MarketTab.GAINERS)
    val tabState = i_2.a(selectedTab)
    /**
     * FAVORITES is defined but left out of the initial tab list.
     */
    val tabs: MutableState<List<MarketTab>> = mutableStateOf(
        q_2.f(
            arrayOf(
                MarketTab.GAINERS,
                MarketTab.LOSERS
            )
        )
    )
    val contentStates: MutableState<List<ViewState>> =
        mutableStateOf(
            q_2.f(
                arrayOf(
                    ViewState.Loading,
                    ViewState.Loading,
                    ViewState.Loading
                )
            )
        )

    /**
     * Collects RxJava subscriptions so they can be disposed together.
     */
    val pendingEvents = CompositeDisposable()
    var isBusy = false

    enum class MarketTab {
        FAVORITES,
        GAINERS,
        LOSERS
        ;

        /**
         * Because the when is exhaustive, a new tab constant needs its own string resource branch
         * here or the code won't compile.
         */
        val title: Int
            get() = when (this) {
                FAVORITES -> R.string.dashboard_market_favorite
                GAINERS -> R.string.sortType_gainers
                LOSERS -> R.string.sortType_loosers
            }
    }

    sealed class ViewState {
        data class Data(
            val iconUrl: String,
            val currencyCode: String,
            val currencyName: String,
            val rate: String,
            val rateChange: TrendDirection?
        ) : ViewState()

        /**
         * A singleton, so every Loading entry in contentStates is the same instance.
         */
        object Loading : ViewState()
    }
}
