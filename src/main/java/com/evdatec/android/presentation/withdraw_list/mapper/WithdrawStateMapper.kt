/*
 * Builds and updates the coin list for the withdraw and exchanger list screen. mergeStateWithItems
 * turns balances, currencies and pairs into sell or buy coin items according to the screen type.
 * It puts a Search item carrying the current query in front of them and stores both the full list
 * and a filtered copy in DataState.Data. mergeStateWithSearchQuery later rewrites only that Search
 * item and recomputes the filtered copy, so the query lives inside the item list itself.
 * mapExchangerSellData finds the pair that joins a chosen sell coin and buy coin.
 */
package com.evdatec.android.presentation.withdraw_list.mapper

import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.coins.model.CoinItem.BuyCoin
import com.evdatec.android.presentation.coins.model.CoinItem.CoinBalanceObject
import com.evdatec.android.presentation.coins.model.CoinItem.Search
import com.evdatec.android.presentation.coins.model.CoinItem.SellCoin
import com.evdatec.android.presentation.withdraw_list.ExchangerData
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.DataState
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.Params
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.ScreenType
import com.evdatec.android.presentation.withdraw_list.WithdrawListView.State
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import java.math.BigDecimal
import javax.inject.Inject

class WithdrawStateMapper @Inject constructor() {

    fun mergeStateWithItems(
        state: State,
        params: Params,
        balanceItems: List<BalanceObject>,
        currencies: List<CurrencyObject>?,
        pairs: List<CurrencyPairObject>
    ): State {
        // Carries over the query already typed, so a data refresh keeps the user's search; any
        // state other than Data starts with an empty query.
        val searchQuery = (state.innerState as? DataState.Data)?.data?.getSearchQuery() ?: ""
        val data = mutableListOf<CoinItem>()
        val coins = when(params.screenType) {
            ScreenType.WITHDRAW,
            ScreenType.EXCHANGER_SELL -> mapToSellCoins(
                balanceItems,
                currencies ?: listOf(),
                pairs,
                params
            )
            // On the buy screen params.sellCoin must be set; requireNotNull throws
            // IllegalArgumentException when it is null.
            ScreenType.EXCHANGER_BUY -> mapToBuyCoins(requireNotNull(params.sellCoin), currencies ?: listOf(), balanceItems, pairs)
        }
        // The Search item is added only when at least one coin exists, so an empty result gives an
        // empty list with no search field.
        if (coins.isNotEmpty()) {
            data.add(Search(searchQuery))
            data.addAll(coins)
        }
        // Filtering reads its query back from the Search item added just above.
        val filteredData = data.calculateFilteredData()
        return state.copy(
            params = params,
            innerState = DataState.Data(
                currencies ?: listOf(),
                balanceItems,
                pairs,
                data,
                filteredData
            )
        )
    }

    private fun mapToSellCoins(
        balanceItems: List<BalanceObject>,
        items: List<CurrencyObject>,
        pairs: List<CurrencyPairObject>,
        params: Params
    ): List<CoinItem.SellCoin> {
        // Keeps only COMMITTED currencies other than KEX; the mapped items are then sorted by
        // name.
        return items.filter { it.state == CurrencyPairObject.State.COMMITTED && it.code != Coin.KEX.code }
            .mapNotNull { currencyObject ->
                val balanceItem =
                    balanceItems.firstOrNull { currencyObject.code == it.code && it.account.isDefault() && it.code != Coin.KEX.code }
                // True when some pair joins this currency with params.buyCoin and the currency is
                // not buyCoin itself, e.g. with buyCoin BTC and pair BTC/USDT, USDT qualifies and
                // BTC does not.
                val coinSelected = pairs
                    .any {
                        (currencyObject.code != params.buyCoin?.code)
                            .and(it.baseCurrency == currencyObject.code || it.quoteCurrency == currencyObject.code)
                            .and(it.baseCurrency == params.buyCoin?.code || it.quoteCurrency == params.buyCoin?.code)
                    }
                // The pair check filters only when the screen was opened from the exchanger;
                // otherwise every committed currency is listed.
                if (params.fromExchangerScreen && !coinSelected) {
                    return@mapNotNull null
                }
                val coinBalance = if (balanceItem != null) {
                    CoinBalanceObject(
                        balanceItem.code,
                        balanceItem.name,
                        balanceItem.available,
                        balanceItem.total,
                        currencyObject.extra
                    )
                } else {
                    // A currency without a default-account balance is still shown, with zero
                    // available and total.
                    CoinBalanceObject(
                        currencyObject.code,
                        currencyObject.name,
                        BigDecimal.ZERO,
                        BigDecimal.ZERO,
                        currencyObject.extra
                    )
                }
                SellCoin(
                    coinBalance
                )
            }
            .sortedBy { it.balanceItem.name }
    }

    private fun CoinItem.isCoinSearch(): Boolean {
        return this is CoinItem.Search
    }

    /**
     * Matches code or name case-insensitively; Search and any other item types never match.
     */
    private fun CoinItem.isCoinWithQuery(query: String): Boolean {
        return run {
            val coinBalance = when (this) {
                is SellCoin -> balanceItem
                is CoinItem.BuyCoin -> balanceItem
                else -> null
            }
            coinBalance != null && (coinBalance.code.contains(query, ignoreCase = true) ||
                    coinBalance.name.contains(query, ignoreCase = true))
        }
    }

    /**
     * Only BuyCoin carries a pair, and either side of it may match. Because each buy pair contains
     * the sell coin, a query such as "USDT" while selling USDT keeps every buy coin.
     */
    private fun CoinItem.isCoinPairWithQuery(query: String): Boolean {
        return run {
            val pair = when (this) {
                is CoinItem.BuyCoin -> pair
                else -> null
            }
            pair != null && (
                    pair.quoteCurrency.contains(query, ignoreCase = true) ||
                            pair.baseCurrency.contains(query, ignoreCase = true)
                    )
        }
    }

    /**
     * For each committed pair that contains the sell coin, the buy coin is the pair's other side.
     * For example, selling ETH with pair ETH/BTC yields BTC. The results are sorted by code.
     */
    private fun mapToBuyCoins(
        sellCoin: CoinItem.CoinBalanceObject,
        items: List<CurrencyObject>,
        balanceItems: List<BalanceObject>,
        pairs: List<CurrencyPairObject>?
    ): List<CoinItem.BuyCoin> {
        if (pairs == null) {
            return listOf()
        }
        return pairs.filter { it.state == CurrencyPairObject.State.COMMITTED }
            .mapNotNull { currencyPairObject ->
                val currencyObject = when {
                    currencyPairObject.baseCurrency == sellCoin.code -> {
                        items.firstOrNull { currencyObject1 ->
                            currencyObject1.code == currencyPairObject.quoteCurrency
                        }
                    }
                    currencyPairObject.quoteCurrency == sellCoin.code -> {
                        items.firstOrNull { currencyObject1 ->
                            currencyObject1.code == currencyPairObject.baseCurrency
                        }
                    }
                    else -> return@mapNotNull null
                }
                // Unlike the sell path, the balance is matched by code on any account, and a
                // missing balance becomes zero.
                val balanceObject = balanceItems.firstOrNull {
                    it.code == currencyObject?.code
                }
                // Drops pairs whose other side is absent from the currency list.
                if (currencyObject == null) {
                    return@mapNotNull null
                }
                BuyCoin(
                    CoinBalanceObject(
                        currencyObject.code,
                        currencyObject.name,
                        balanceObject?.available ?: BigDecimal.ZERO,
                        balanceObject?.total ?: BigDecimal.ZERO,
                        currencyObject.extra
                    ),
                    currencyPairObject
                )
            }
            .sortedBy { it.balanceItem.code }
    }

    /**
     * Returns the state unchanged unless it holds Data. The unfiltered data is kept, so clearing
     * the query restores the full list.
     */
    fun mergeStateWithSearchQuery(state: State, query: String): State {
        val newState = (state.innerState as? DataState.Data)?.let {
            val newData = it.data.map { coinItem ->
                if (coinItem is CoinItem.Search) {
                    coinItem.copy(text = query)
                } else coinItem
            }
            return@let it.copy(
                data = newData,
                filteredData = newData.calculateFilteredData()
            )
        } ?: return state
        return state.copy(
            innerState = newState
        )
    }

    private fun List<CoinItem>.calculateFilteredData(): List<CoinItem> {
        val searchQuery = getSearchQuery()
        // An empty query returns the list as is. Otherwise the Search item always passes the
        // filter, so the search field stays visible.
        return if (searchQuery.isEmpty()) this else filter {
            it.isCoinSearch() || it.isCoinWithQuery(searchQuery) || it.isCoinPairWithQuery(searchQuery)
        }
    }

    private fun List<CoinItem>.getSearchQuery(): String {
        // Uses the first Search item's text, or an empty string when there is none.
        return (firstOrNull { it.isCoinSearch() } as? CoinItem.Search)?.text ?: ""
    }

    fun mapExchangerSellData(
        state: DataState.Data,
        sellCoin: CoinBalanceObject,
        buyCoin: CoinBalanceObject
    ): ExchangerData {
        // Prefers the pair with the sell coin as base and the buy coin as quote, then tries the
        // reverse.
        return (state.pairs.firstOrNull {
            it.baseCurrency == sellCoin.code && it.quoteCurrency == buyCoin.code
        } ?: run {
            // first throws NoSuchElementException if neither orientation exists in state.pairs.
            state.pairs.first {
                it.quoteCurrency == sellCoin.code && it.baseCurrency == buyCoin.code
            }
        }).let {
            // ExchangerData takes the buy coin first and the sell coin second.
            ExchangerData(
                buyCoin,
                sellCoin,
                it
            )
        }
    }
}
