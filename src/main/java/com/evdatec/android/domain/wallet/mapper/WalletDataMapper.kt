/*
 * Turns raw account balances, currency pairs, currency metadata and chart history into wallet and
 * single-coin models valued in USDT. mapWalletData filters balances to coins with a pair, prices
 * each through its USDT pair, orders them with sortBalance, then sums the non-ecosystem items into
 * wallet totals and separately picks out the ecosystem RP item. mapCoinDataData applies the same
 * valuation to one coin. sortBalance reads its key through getSortTypeField, so both depend on the
 * SortTypeTitle set.
 */
package com.evdatec.android.domain.wallet.mapper

import com.evdatec.android.domain.coin.model.CoinData
import com.evdatec.android.domain.wallet.model.CurrencyBalanceItem
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class WalletDataMapper @Inject constructor() {
    fun mapWalletData(balanceItems: List<BalanceObject>,
                      currencyPairs: List<CurrencyPairObject>,
                      currencies: List<CurrencyObject>,
                      chartData: List<AssetsHistoryObject>,
                      sortType: SortType): WalletData {
        // A balance survives only if some pair exists; with an empty pair list even USDT is
        // dropped, because the USDT check sits inside any.
        val balanceByFavorite = balanceItems.filter { balance ->
            currencyPairs.any { it.baseCurrency == balance.code || balance.code == "USDT" }
        }
        val currencyBalance = balanceByFavorite.map { balance ->
            val currencyPairObject = currencyPairs.firstOrNull {
                it.baseCurrency == balance.code && it.quoteCurrency == "USDT"
            }
            // With no USDT pair the price falls back to one, so USDT itself is counted at face
            // value. For example, a balance of 2 with a price of 30 gives a total of 60.
            val price = currencyPairObject?.price ?: BigDecimal.ONE
            val total = balance.total * price
            val available = balance.available * price
            val reserved = balance.reserved * price
            // Extra stays null when no currency entry shares the balance code.
            val currencyExtra = currencies.firstOrNull { it.code == balance.code }?.extra
            // Scales default to zero and the 24h change defaults to zero when no USDT pair
            // matched.
            CurrencyBalanceItem(balance, total, available, reserved,
                    currencyPairObject?.price24hChange ?: BigDecimal.ZERO,
                    currencyPairObject?.priceScale ?: 0,
                    currencyPairObject?.quantityScale ?: 0,
                    currencyPairObject?.volumeScale ?: 0,
                    price,
                    currencyExtra)
        }
        val sortedCurrencyBalance = sortBalance(sortType, currencyBalance)
        val mutableCurrencyBalance = sortedCurrencyBalance.toMutableList()
        // Ecosystem accounts are excluded from the summed totals. The filter keeps the sorted
        // order.
        val mainWalletBalance = mutableCurrencyBalance
                .filter { !it.balanceItem.account.isEcosystem() }
                .filter { item ->
                    currencyPairs.any { item.balanceItem.code == it.baseCurrency || item.balanceItem.code == "USDT" }
                }
        // The reward points placeholder goes only into the list used for the RP lookup below,
        // never into mainWalletBalance. That lookup finds it only if its account reports
        // isEcosystem.
        if (mutableCurrencyBalance.firstOrNull { it.balanceItem.code == "RP" } == null) {
            mutableCurrencyBalance.add(CurrencyBalanceItem.emptyRewardPointsItem)
        }
        // Each fold starts at zero, so an empty main list yields zero totals. Without chart
        // points, the last point is the current time with a zero value.
        return WalletData(
                mainWalletBalance.fold(BigDecimal.valueOf(0)) { acc, currencyBalanceItem ->
                    acc + currencyBalanceItem.favoriteTotal
                },
                mainWalletBalance.fold(BigDecimal.valueOf(0)) { acc, currencyBalanceItem ->
                    acc + currencyBalanceItem.favoriteAvailable
                },
                mainWalletBalance.fold(BigDecimal.valueOf(0)) { acc, currencyBalanceItem ->
                    acc + currencyBalanceItem.favoriteReserved
                },
                WalletData.ChartData(chartData, chartData.lastOrNull() ?: AssetsHistoryObject(Date(), BigDecimal.ZERO)),
                        mainWalletBalance,
                sortType,
                mutableCurrencyBalance
                        .firstOrNull { it.balanceItem.account.isEcosystem() && it.balanceItem.code == "RP" })
    }

    fun mapCoinDataData(currencyCode: String, balanceItems: List<BalanceObject>,
                        currencyPair: CurrencyPairObject?, extra: CurrencyExtra?): CoinData? {
        // Returns null when no balance has the code. With duplicates, the first match wins.
        val balanceItem = balanceItems.firstOrNull { it.code == currencyCode }
        balanceItem ?: return null
        val price = currencyPair?.price ?: BigDecimal.ONE
        val total = balanceItem.total * price
        val available = balanceItem.available * price
        val reserved = balanceItem.reserved * price
        // Unlike mapWalletData, the scales are fixed at zero and the stored price becomes zero,
        // not one, when no pair is given, though valuation still used one.
        val coinBalanceItem = CurrencyBalanceItem(balanceItem, total, available, reserved,
                currencyPair?.price24hChange ?: BigDecimal.ZERO, 0, 0, 0, currencyPair?.price
                ?: BigDecimal.ZERO, extra)
        return CoinData(
                coinBalanceItem.favoriteTotal,
                coinBalanceItem.favoriteAvailable,
                coinBalanceItem.favoriteReserved,
                coinBalanceItem.price24hChange,
                null,
                coinBalanceItem
        )
    }

    // Reverse order sorts ascending, otherwise descending
    fun sortBalance(sortType: SortType, balance: List<CurrencyBalanceItem>): List<CurrencyBalanceItem> {
        return if (sortType.isReverse) {
            // Keys 1, 3, 2 come out as 1, 2, 3 here. sortedWith is stable, so equal keys keep
            // their input order.
            balance.sortedWith(Comparator { item: CurrencyBalanceItem, other: CurrencyBalanceItem ->
                compareValues(getSortTypeField(sortType, item), getSortTypeField(sortType, other))
            })
        } else {
            // The swapped parameter names invert the comparison, so keys 1, 3, 2 come out as 3, 2,
            // 1.
            balance.sortedWith(Comparator { other: CurrencyBalanceItem, item: CurrencyBalanceItem ->
                compareValues(getSortTypeField(sortType, item), getSortTypeField(sortType, other))
            })
        }
    }

    /**
     * AMOUNT sorts by the raw available quantity, not its USDT value. The when is exhaustive, so a
     * new SortTypeTitle needs a branch here.
     */
    private fun getSortTypeField(sortType: SortType, item: CurrencyBalanceItem) =
            when (sortType.title) {
                SortTypeTitle.AMOUNT -> item.balanceItem.available
                SortTypeTitle.PRICE -> item.price
                SortTypeTitle.TOTAL -> item.favoriteTotal
            }
}
