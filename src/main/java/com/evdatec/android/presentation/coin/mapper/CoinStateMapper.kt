/*
 * Builds the rows of a coin detail list from loaded coin data and turns raw Gson price arrays into
 * MiniBar chart points. mapToWalletItems returns four rows, or none when no coin data is loaded.
 * The two bar mappers read the time and the price at fixed array indexes, and a lone point is
 * paired with a copy. They differ in which index holds the price and in whether the result is
 * sorted.
 */
package com.evdatec.android.presentation.coin.mapper

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evdatec.android.domain.coin.model.CoinData
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.presentation.coin.model.CoinListItem
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.v2.api.socket.other.galvovan.model.uplevel.MiniBar
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import java.util.Date
import javax.inject.Inject

class CoinStateMapper @Inject constructor() {

    fun mapToWalletItems(
        coinData: CoinData?,
        depositItem: DepositItem?,
        transactionFilter: TransactionFilter,
        txHistory: List<TxListItem>?,
        sortOrder: SortOrder,
        profile: Profile?,
        stakingCurrencies: List<StakingCurrency>?
    ): List<CoinListItem> {
        // Stays empty when coinData is null, so callers get an empty list rather than some of the
        // rows.
        val walletItems = mutableListOf<CoinListItem>()

        coinData?.let { data ->
            // Deposit and withdrawal follow the permission given for the profile
            val isWithdraw = stakingCurrencies?.find { it.code == data.balance.balanceItem.code } != null
            // A null profile counts as not allowed, because comparing null with true gives false.
            val isStakingAllowed = profile?.isDepositAndWithdrawAllowed() == true

            // The rows are inserted at indexes 0 to 3 in turn, and each index equals the current
            // size, so they land in that order; putting these calls in another order would make
            // add throw IndexOutOfBoundsException. actionEnabled needs all three conditions: the
            // profile check, a code other than "KEX" and a non-null depositItem.
            walletItems.add(0, CoinListItem.Header(
                coinName = data.balance.balanceItem.name,
                total = data.total,
                available = data.available,
                reserved = data.reserved,
                price24hChange = data.price24hChange,
                currencyPrice = data.balance.favoriteTotal,
                pairPrice = data.balance.price,
                chartData = data.chartData,
                balanceItem = data.balance.balanceItem,
                depositItem = depositItem,
                actionEnabled = isStakingAllowed && data.balance.balanceItem.code != "KEX" && depositItem != null
            ))
            // stakingAvailable is true only when a staking currency has this coin's code; a null
            // list gives false.
            walletItems.add(1, CoinListItem.Actions(
                balanceItem = data.balance.balanceItem,
                depositItem = depositItem,
                stakingAvailable = isWithdraw,
                actionEnabled = isStakingAllowed
            ))
            walletItems.add(2, CoinListItem.TransactionFilterItem(
                transactionFilter = transactionFilter,
                sortOrder = sortOrder
            ))
            walletItems.add(3, CoinListItem.Transactions(transactions = txHistory))
        }

        return walletItems
    }

    /**
     * Each bar is read as [epoch millis, price]; a bar with fewer than two elements, or with
     * values that are not numbers, makes Gson throw.
     */
    fun mapCoinBars(bars: List<JsonArray>?): List<MiniBar> {
        val coinBars = mutableListOf<MiniBar>()
        bars?.let { list ->
            list.forEach { bar ->
                coinBars.add(MiniBar(
                    date = Date(bar[0].asLong),
                    price = bar[1].asBigDecimal
                ))
            }
        }

        // A single point is repeated at the current time
        if (coinBars.size == 1) {
            coinBars.add(MiniBar(
                date = Date(),
                price = coinBars.first().price
            ))
        }

        // Sorting by date puts the added current-time point last, so one bar (1000, 5) gives
        // [(1000, 5), (now, 5)].
        return coinBars.sortedBy { it.date }
    }

    /**
     * Reads bars from the array stored under currencyCode, taking index 0 as epoch millis and
     * index 2 as the price; unlike mapCoinBars, the result keeps the source order.
     */
    fun mapPriceHistoryToBars(history: JsonObject?, currencyCode: String): List<MiniBar> {
        val coinBars = mutableListOf<MiniBar>()
        history?.let { historyJson ->
            if (historyJson.has(currencyCode) && historyJson[currencyCode].isJsonArray) {
                for (bar in historyJson[currencyCode].asJsonArray) {
                    // Entries that are not arrays are skipped, so one bad entry does not fail the
                    // whole history.
                    if (!bar.isJsonArray) continue

                    val barJson = bar.asJsonArray
                    coinBars.add(MiniBar(
                        date = Date(barJson[0].asLong),
                        price = barJson[2].asBigDecimal
                    ))
                }

                // A single point is repeated at the current time
                if (coinBars.size == 1) {
                    coinBars.add(MiniBar(
                        date = Date(),
                        price = coinBars.first().price
                    ))
                }
                // This return inside the inline let leaves the whole function; reaching the line
                // below means history was null, lacked the key or held something other than an
                // array under it.
                return coinBars
            }
        }
        return emptyList()
    }
}
