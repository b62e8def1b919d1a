/*
 * Builds deposit items from currency and balance lists, then wraps them in deposit list screen
 * states. mapDataToState rebuilds the items and keeps any query from a prior Data state.
 * mergeStateWithSearchQuery re-filters the existing items for a new query. Both pass the items
 * through filterData, so each Data built here has filteredData matching its query.
 */
package com.evdatec.android.presentation.deposit_list.mapper

import com.evdatec.android.domain.base.Coin
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.presentation.deposit_list.DepositListView
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

import javax.inject.Inject

class DepositItemsMapper @Inject constructor() {

    fun mapDataToItems(
        balanceItems: List<BalanceObject>?,
        currencies: List<CurrencyObject>?,
        cryptoCurrencies: List<String>?
    ): List<DepositItem> {
        // Null currencies yield no items even when balances exist. Null balances or crypto codes
        // only leave an item's balance null or its fiatAvailable false.
        if (currencies == null) return emptyList()

        return currencies.asSequence()
            .filter { it.state == CurrencyPairObject.State.COMMITTED && it.code != Coin.KEX.code }
            .map { item ->
                val balance = balanceItems?.firstOrNull {
                    // The first default-account balance with the same code is used and later
                    // duplicates are ignored. If none matches, balance stays null.
                    it.code == item.code &&
                            it.account.isDefault() &&
                            it.code != Coin.KEX.code
                }
                // fiatAvailable is true only when cryptoCurrencies is non-null and contains this
                // currency's code.
                DepositItem(
                    balance = balance,
                    currency = item,
                    fiatAvailable = cryptoCurrencies?.contains(item.code) == true
                )
            }.toList()
    }

    fun mapDataToState(
        state: DepositListView.State,
        balanceItems: List<BalanceObject>?,
        currencies: List<CurrencyObject>?,
        cryptoCurrencies: List<String>?
    ): DepositListView.State {
        val items = mapDataToItems(
            balanceItems = balanceItems,
            currencies = currencies,
            cryptoCurrencies = cryptoCurrencies
        )
        // A query is carried over only from a Data state. Idle, Loading or Error start with an
        // empty query.
        val searchQuery = (state as? DepositListView.State.Data)?.query.orEmpty()

        return DepositListView.State.Data(
            query = searchQuery,
            data = items,
            filteredData = filterData(searchQuery, items)
        )
    }

    fun mergeStateWithSearchQuery(
        state: DepositListView.State,
        query: String
    ): DepositListView.State {
        // Non-Data states are returned unchanged, so a query entered before data arrives is
        // dropped.
        val currentState = state as? DepositListView.State.Data ?: return state

        return DepositListView.State.Data(
            query = query,
            data = currentState.data,
            filteredData = filterData(query, currentState.data)
        )
    }

    private fun filterData(query: String, data: List<DepositItem>) =
        if (query.isEmpty()) data else data.filter {
            // An item matches when its balance or currency code or name contains the query,
            // ignoring case. For example, "bt" matches code "BTC".
            it.balance?.code?.contains(query, ignoreCase = true) == true ||
                    it.balance?.name?.contains(query, ignoreCase = true) == true ||
                    it.currency?.name?.contains(query, ignoreCase = true) == true ||
                    it.currency?.code?.contains(query, ignoreCase = true) == true
        }
}
