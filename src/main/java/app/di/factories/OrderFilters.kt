/*
 * Builds, searches and refilters the coin list for the withdraw and exchanger screens.
 * rebuildState turns currencies, balances and pairs into sell or buy items for the screen type. It
 * puts a Search item in front that carries the query, and stores both the full list and its
 * filtered view in a Loaded state. updateSearchText later swaps only that Search item's text and
 * refilters. filterCoins reads the query back out of the same item, so the query lives inside the
 * list itself.
 */
package app.di.factories

import app.coin.Coin
import coin.CoinListItem
import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject
import app.currency3.CurrencyPair
import app.dispatch.WithdrawListView
import java.math.BigDecimal

object OrderFilters {

    /**
     * With a non-empty query, keeps each Search item plus any coin whose code or name, or whose
     * pair's base or quote currency, contains the query ignoring case; query "bt" keeps a coin
     * with code "BTC". An empty query returns the input list itself.
     */
    fun filterCoins(value: List<CoinListItem>): List<CoinListItem> {
        val searchText = findSearchText(value)
        if (searchText.isEmpty()) {
            return value
        }
        val list = mutableListOf<CoinListItem>()
        for (coin in value) {
            if (coin is CoinListItem.Search) {
                list.add(coin)
                continue
            }
            // An item of any other kind has neither a balance object nor a pair, so a non-empty
            // query drops it.
            val coinBalanceObject = (coin as? CoinListItem.SellCoin)?.balanceItem ?: (coin as? CoinListItem.BuyCoin)?.balanceItem
            val isCoinFound = coinBalanceObject != null && (coinBalanceObject.code.contains(searchText, ignoreCase = true) ||
                    coinBalanceObject.name.contains(searchText, ignoreCase = true))
            val pair = (coin as? CoinListItem.BuyCoin)?.pair
            val isPairFound = pair != null && (pair.quoteCurrency.contains(searchText, ignoreCase = true) ||
                    pair.baseCurrency.contains(searchText, ignoreCase = true))
            if (isCoinFound || isPairFound) {
                list.add(coin)
            }
        }
        return list
    }

    /**
     * Takes the text of the first Search item, or an empty string when there is none.
     */
    fun findSearchText(value: List<CoinListItem>): String {
        return value.filterIsInstance<CoinListItem.Search>().firstOrNull()?.text ?: ""
    }

    fun rebuildState(
        contextState: WithdrawListView.State,
        newState: WithdrawListView.Params,
        balanceItems: List<BalanceObject>,
        currencyObjects: List<CurrencyObject>?,
        pairObjectList: List<CurrencyPair>
    ): WithdrawListView.State {
        // Reuses the query from the previous Loaded list so a rebuild keeps what the user typed;
        // any other inner state starts with no query.
        val searchText = findSearchText((contextState.innerState as? WithdrawListView.ViewState.Loaded)?.data ?: emptyList())
        val currencies = currencyObjects ?: emptyList()

        val list = mutableListOf<CoinListItem>()
        val sortedLists =
            when (newState.screenType) {
                // Sell side: committed currencies other than KEX, each shown with its
                // default-account balance or with zero amounts when none exists; extra always
                // comes from the currency object.
                WithdrawListView.ScreenType.WITHDRAW, WithdrawListView.ScreenType.EXCHANGER_SELL -> {
                    currencies.filter {
                        it.state == CurrencyPair.PairStatus.COMMITTED && it.code != Coin.KEX.code
                    }.mapNotNull { currencyObject ->
                        val balance = balanceItems.find { it.code == currencyObject.code && it.account.isDefault() && it.code != Coin.KEX.code }
                        // From the exchanger screen a currency is offered only if it differs from
                        // the buy coin and some pair, in any state, joins it to the buy coin; with
                        // buy coin ETH, pair BTC/ETH makes BTC eligible.
                        val isEligible =
                            !newState.fromExchangerScreen || pairObjectList.any {
                                currencyObject.code != newState.buyCoin?.code &&
                                        (it.baseCurrency == currencyObject.code ||
                                                it.quoteCurrency == currencyObject.code) &&
                                        (it.baseCurrency == newState.buyCoin?.code ||
                                                it.quoteCurrency == newState.buyCoin?.code)
                            }
                        if (!isEligible) null else {
                            CoinListItem.SellCoin(
                                if (balance != null) {
                                    CoinListItem.CoinBalanceObject(
                                        balance.code,
                                        balance.name,
                                        balance.available,
                                        balance.total,
                                        currencyObject.extra
                                    )
                                } else {
                                    CoinListItem.CoinBalanceObject(
                                        currencyObject.code,
                                        currencyObject.name,
                                        BigDecimal.ZERO,
                                        BigDecimal.ZERO,
                                        currencyObject.extra
                                    )
                                }
                            )
                        }
                    }.sortedWith(DescriptionComparator())
                }
                // Buy side: each committed pair containing the sell coin yields its other
                // currency; a null sell coin makes requireNotNull throw IllegalArgumentException.
                WithdrawListView.ScreenType.EXCHANGER_BUY -> {
                    val pairList = pairObjectList.filter { it.state == CurrencyPair.PairStatus.COMMITTED }
                    val sellCoin = requireNotNull(newState.sellCoin)

                    pairList.mapNotNull {
                        // For sell coin BTC, pair BTC/USD gives USD and ETH/BTC gives ETH; pairs
                        // without BTC, or whose counterpart is not in currencies, give null and
                        // are dropped by mapNotNull.
                        val buyCoinCurrency = if (it.baseCurrency == sellCoin.code) {
                            currencies.firstOrNull { it2 ->
                                it2.code == it.quoteCurrency
                            }
                        } else if (it.quoteCurrency == sellCoin.code) {
                            currencies.firstOrNull { it2 ->
                                it2.code == it.baseCurrency
                            }
                        } else {
                            null
                        }
                        // Unlike the sell side, the balance is matched by code alone, with no
                        // default-account check.
                        val balance = balanceItems.find { it2 ->
                            it2.code == buyCoinCurrency?.code
                        }
                        val buyCoin = if (buyCoinCurrency != null) CoinListItem.CoinBalanceObject(
                            buyCoinCurrency.code,
                            buyCoinCurrency.name,
                            balance?.available ?: BigDecimal.ZERO,
                            balance?.total ?: BigDecimal.ZERO,
                            buyCoinCurrency.extra
                        ) else null
                        return@mapNotNull buyCoin?.let { coin ->
                            CoinListItem.BuyCoin(coin, it)
                        }
                    }.sortedWith(OrderIdComparator())
                }
            }

        // The Search item is added only when at least one coin qualified, so an empty result
        // leaves the list entirely empty.
        if (sortedLists.isNotEmpty()) {
            list.add(CoinListItem.Search(searchText))
            list.addAll(sortedLists)
        }
        // Keeps the inputs alongside the full list so later search edits can refilter without
        // rebuilding.
        return contextState.copy(
            newState,
            WithdrawListView.ViewState.Loaded(
                currencies,
                balanceItems,
                pairObjectList,
                list,
                filterCoins(list)
            )
        )
    }

    /**
     * Only a Loaded state changes: its Search item gets the new text and the list is refiltered.
     * With no Search item in the list, the text is lost.
     */
    fun updateSearchText(state: WithdrawListView.State, text: String): WithdrawListView.State {
        val innerState = state.innerState
        if (innerState is WithdrawListView.ViewState.Loaded) {
            val list = mutableListOf<CoinListItem>()
            for (coin in innerState.data) {
                list.add(if (coin is CoinListItem.Search) CoinListItem.Search(text) else coin)
            }
            return state.copy(
                innerState = WithdrawListView.ViewState.Loaded(
                    innerState.currencies,
                    innerState.balanceItems,
                    innerState.pairs,
                    list,
                    filterCoins(list)
                )
            )
        }
        return state
    }
}
