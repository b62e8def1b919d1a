/*
 * Turns raw balances, trading pairs and history into wallet summary data. buildSummary values each
 * kept balance through its USDT pair price and orders the rows through sortRows, which ranks them
 * by the field selectValue picks. It then sums totals over the non-ecosystem rows and picks out an
 * ecosystem RP row.
 */
package app.summary

import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject
import app.currency3.CurrencyPair
import app.assets.AssetsHistoryEntry
import app.wallet.CurrencyBalanceItem
import app.wallet.WalletData
import sort.model.SortType
import sort.model.SortTypeTitle
import java.math.BigDecimal
import java.util.Date

class SummaryBuilder {

    fun buildSummary(
        balances: List<BalanceObject>,
        pairs: List<CurrencyPair>,
        currencies: List<CurrencyObject>,
        walletHistory: List<AssetsHistoryEntry>,
        sortType: SortType
    ): WalletData {

        val allItems = balances
            .filter { pairs.any { p -> p.baseCurrency == it.code || it.code == "USDT" } }
            .map {
            val pair = pairs.find { p -> p.baseCurrency == it.code && p.quoteCurrency == "USDT" }
            // Without a USDT-quoted pair the price is one, so the value stays in the coin's own
            // units; with total 2 and price 30000, favoriteTotal is 60000.
            val price = pair?.price ?: BigDecimal.ONE
            CurrencyBalanceItem(
                balanceItem = it,
                favoriteTotal = it.total.multiply(price),
                favoriteAvailable = it.available.multiply(price),
                favoriteReserved = it.reserved.multiply(price),
                price24hChange = pair?.price24hChange ?: BigDecimal.ZERO,
                priceScale = pair?.priceScale ?: 0,
                quantityScale = pair?.quantityScale ?: 0,
                volumeScale = pair?.volumeScale ?: 0,
                price = price,
                tokenNetworks = currencies.find { c -> c.code == it.code }?.extra
            )
        }.let { sortRows(sortType, it) }.toMutableList()

        val balanceItems = allItems
            .filter { !it.balanceItem.account.isEcosystem() }
            .filter { pairs.any { p -> p.baseCurrency == it.balanceItem.code || it.balanceItem.code == "USDT" } }

        val RP_item = CurrencyBalanceItem.RP_DEFAULT

        // The default RP row is added only after balanceItems was built, so it never counts toward
        // the totals or the listed rows; it can only matter to the ecosystem lookup below.
        if (allItems.find { it.balanceItem.code == "RP" } == null) {
            allItems.add(RP_item)
        }

        // Totals sum each listed row's priced figure starting from zero, so an empty list yields
        // zero.
        var portfolioBalance = balanceItems
            .fold(BigDecimal.valueOf(0)) { sum, item -> sum + item.favoriteTotal }

        var reservedBalance = balanceItems
            .fold(BigDecimal.valueOf(0)) { sum, item -> sum + item.favoriteReserved }

        var availableBalance = balanceItems
            .fold(BigDecimal.valueOf(0)) { sum, item -> sum + item.favoriteAvailable }

        val ECO_item = allItems
            .firstOrNull { it.balanceItem.account.isEcosystem() && it.balanceItem.code == "RP" }

        return WalletData(
            portfolioBalance = portfolioBalance,
            availableBalance = availableBalance,
            reservedBalance = reservedBalance,
            chartData = WalletData.ChartData(
                points = walletHistory,
                selectedPoint = walletHistory.firstOrNull() ?: AssetsHistoryEntry(
                    date = Date(),
                    balance = BigDecimal.ZERO
                )
            ),
            balanceItems = balanceItems,
            sortType = sortType,
            ECO_item = ECO_item
        )
    }

    fun sortRows(sortType: SortType, balanceItems: List<CurrencyBalanceItem>): List<CurrencyBalanceItem> {
        // A reverse sort type orders ascending, otherwise descending; the two branches differ only
        // in the order of the compareValues arguments.
        return if (sortType.isReverse) {
            val comparator = Comparator<CurrencyBalanceItem> { o1, o2 ->
                val first = selectValue(sortType, o1)
                val second = selectValue(sortType, o2)
                compareValues(first, second)
            }
            balanceItems.sortedWith(comparator)
        } else {
            val comparator = Comparator<CurrencyBalanceItem> { o1, o2 ->
                val first = selectValue(sortType, o1)
                val second = selectValue(sortType, o2)
                compareValues(second, first)
            }
            balanceItems.sortedWith(comparator)
        }
    }

    fun selectValue(sortType: SortType, item: CurrencyBalanceItem) =
        when (sortType.title) {
            SortTypeTitle.AMOUNT -> item.balanceItem.available //Сортировка по доступному количеству валюты
            SortTypeTitle.PRICE -> item.price               //Сортировка по цене кошелька
            SortTypeTitle.TOTAL ->
                item.favoriteTotal                          //Сортировка по стоимости пакета в выбранной валюте
        }
}
