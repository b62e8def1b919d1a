/*
 * Turns currency and balance lists into deposit list items and filters them by search text.
 * createFilteredResult calls buildCurrencyItems to pair each committed currency with its
 * default-account balance. filterByQuery then narrows that list, and the new Data state keeps the
 * full list beside the filtered one.
 */
package app.currency.filter

import app.coin.Coin
import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject
import app.currency3.CurrencyPair.PairStatus
import app.deposit.DepositItem
import app.depositlist.DepositListView.State as DepositListState

internal object CurrencyListUtils {

    /**
     * Keeps an item when its balance code or name, or its currency name or code, contains the
     * query, ignoring case; null fields never match. Example: query "bt" keeps an item whose
     * currency code is "BTC".
     */
    fun filterByQuery(query: String, items: List<DepositItem>): List<DepositItem> {
        return if (query.isEmpty()) items else items.filter {
            listOf(
                    it.balance?.code,
                    it.balance?.name,
                    it.currency?.name,
                    it.currency?.code)
                    .any { it?.contains(query, ignoreCase = true) ?: false }
        }
    }

    // Committed currencies other than KEX, each paired with its default-account balance.
    fun buildCurrencyItems(balances: List<BalanceObject>?,
                           currencies: List<CurrencyObject>?,
                           fiatList: List<String>?): List<DepositItem> {
        return currencies?.filter { it.state == PairStatus.COMMITTED && it.code != Coin.KEX.code }?.map { currency ->
            DepositItem(balances?.firstOrNull {
                it.code == currency.code && it.account.isDefault() && it.code != Coin.KEX.code
            }, currency, fiatList?.contains(currency.code) ?: false)
        } ?: emptyList()
    }

    fun createFilteredResult(state: DepositListState,
                             balances: List<BalanceObject>?,
                             currencies: List<CurrencyObject>?,
                             fiatList: List<String>?) = buildCurrencyItems(balances, currencies, fiatList)
                .run {
                    // Reuses the query of a previous Data state, so a refresh keeps the current
                    // search; any other state starts with an empty query, which returns every
                    // item.
                    val query = (state as? DepositListState.Data)?.query ?: ""
                    DepositListState.Data(query, this, filterByQuery(query, this))
                }
}
