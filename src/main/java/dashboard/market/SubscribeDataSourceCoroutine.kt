/*
 * Builds the dashboard market list from a live currency-pair stream, the favorites stream and the
 * selected tab. Favorites are first narrowed to keys of committed USDT pairs. The tab then picks
 * gainers, losers or favorites, keeps at most pageSize entries and maps them to Loaded view
 * states. The collector publishes the list into contentStates and rewrites tabs and selectedTab
 * depending on whether any valid favorite remains. Because selectedTab is also an input to the
 * combine, those writes can cause another emission.
 */
package dashboard.market

import app.coin.Coin
import app.currency3.CurrencyPair
import app.dashboard.ui.TrendDirection
import app.ui.util.ViewHelper
import app.ui.util.formatCompactDefault
import dashboard.market.DashboardMarketViewModel.MarketTab
import dashboard.market.DashboardMarketViewModel.ViewState
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import io.reactivex.Flowable

/** 订阅市场数据源（交易对、收藏、Tab） */
internal suspend fun DashboardMarketViewModel.subscribeDataSource() {
    val showFavoriteStream: Flow<List<String>> = if (loadingState.value) e80.e_2.a(Flowable.empty<List<String>>())
    else watchlistRepository.subscribeFavorites(false)
        .mapNotNull { result ->
            if (result.isFailure) errorHandler.onError(result.exceptionOrNull() ?: Exception())
            // A failed result is reported to errorHandler and becomes an empty list, so the
            // combined stream still emits and the favorites simply disappear.
            result.getOrNull()?.clientEnvironment?.favoritePairs ?: emptyList()
        }

    marketRepository.getCurrencyPairsAndSubscribe()
        .mapNotNull { it.getOrNull() }
        .combine(showFavoriteStream) { positions, favorites ->
            positions to favorites.filter { key ->
                positions.any {
                    // A favorite key such as "ABC/USDT" is kept only if a committed pair quoted in
                    // USDT builds exactly the same base/quote string; any other key is dropped
                    // here.
                    it.state == CurrencyPair.PairStatus.COMMITTED &&
                            it.quoteCurrency == Coin.USDT.code &&
                            it.baseCurrency + "/" + it.quoteCurrency == key
                }
            }
        }.combine(selectedTab) { (positions, favorites), tab ->
            val filtered = when (tab) {
                MarketTab.GAINERS -> positions
                    .filter { it.state == CurrencyPair.PairStatus.COMMITTED && it.quoteCurrency == Coin.USDT.code && it.price24hChange > BigDecimal.ZERO }
                    .sortedWith(changeDescComparator)

                MarketTab.LOSERS -> positions
                    .filter { it.state == CurrencyPair.PairStatus.COMMITTED && it.quoteCurrency == Coin.USDT.code && it.price24hChange < BigDecimal.ZERO }
                    .sortedWith(changeAscComparator)

                // Favorites are ordered by their key string, not by the order of the pair stream.
                MarketTab.FAVORITES -> if (favorites.isEmpty()) emptyList()
                else positions.mapNotNull { pair ->
                    val key = pair.baseCurrency + "/" + pair.quoteCurrency
                    key.takeIf { it in favorites }?.let { pair to it }
                }.sortedWith(byStringKeyComparator)
                    .map { it.first }
            }.take(pageSize)

            filtered.map { pair ->
                val trend = pair.price24hChange.formatCompactDefault(0, 2, 3).let {
                    when {
                        // Only rises get an explicit "+" prefix, and a zero change gives a null
                        // trend.
                        pair.price24hChange > BigDecimal.ZERO -> TrendDirection.Up("+${it}%")
                        pair.price24hChange < BigDecimal.ZERO -> TrendDirection.Down("${it}%")
                        else -> null
                    }
                }
                ViewState.Loaded(
                    logo = ViewHelper.coinIconUrl(pair.baseCurrency),
                    name = pair.baseCurrency,
                    description = pair.baseCurrencyName,
                    value = "$" + pair.price.formatCompactDefault(0, pair.priceScale, 3),
                    trend = trend
                )
            } to if (favorites.isNotEmpty()) true else false
        }.collect {
            if (it.second) {
                tabs.value = listOf(MarketTab.FAVORITES, MarketTab.GAINERS, MarketTab.LOSERS)
                // The favorites tab is auto-selected only while isBusy is false; otherwise the
                // current tab is kept.
                if (!isBusy) selectedTab.value = MarketTab.FAVORITES
            } else {
                // Moving off FAVORITES here keeps the selection from pointing at a tab that the
                // next line removes from tabs.
                if (selectedTab.value == MarketTab.FAVORITES) selectedTab.value = MarketTab.GAINERS
                tabs.value = listOf(MarketTab.GAINERS, MarketTab.LOSERS)
            }
            contentStates.value = it.first
        }
}

/**
 * Orders pairs by their key string alone, ignoring the pair data.
 */
private class ByStringKeyComparator : Comparator<Pair<CurrencyPair, String>> {
    override fun compare(
        o1: Pair<CurrencyPair, String>,
        o2: Pair<CurrencyPair, String>
    ): Int = compareValues(o1.second, o2.second)
}

private val byStringKeyComparator = ByStringKeyComparator()

private class ChangeDescComparator : Comparator<CurrencyPair> {
    // The arguments are swapped so that larger 24h changes sort first.
    override fun compare(o1: CurrencyPair, o2: CurrencyPair): Int =
        compareValues(o2.price24hChange, o1.price24hChange)
}

private val changeDescComparator = ChangeDescComparator()

private class ChangeAscComparator : Comparator<CurrencyPair> {
    override fun compare(o1: CurrencyPair, o2: CurrencyPair): Int =
        compareValues(o1.price24hChange, o2.price24hChange)
}

private val changeAscComparator = ChangeAscComparator()
