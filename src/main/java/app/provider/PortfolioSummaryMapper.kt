/*
 * Combines two asset-history lists into chart data, and turns wallet data plus a profile into the
 * ordered overview list for the loaded wallet screen. mergeEntries lets the first list win inside
 * its date window and sorts everything by date with TimestampComparator; buildSummary then reads
 * that chart data for its trend and header. Both are functions of their arguments alone, with no
 * shared state.
 */
package app.provider

import account.Profile
import account.RiskLevel
import app.assets.AssetsHistoryEntry
import app.wallet.WalletData
import app.wallet2.WalletView
import overview.OverviewItem
import java.math.BigDecimal
import java.math.MathContext
import java.util.Date

fun mergeEntries(
    data1app: List<AssetsHistoryEntry>,
    data2app: List<AssetsHistoryEntry>,
    balance: AssetsHistoryEntry
): WalletData.ChartData =
    mutableListOf<AssetsHistoryEntry>().also { mutableHistory ->
        if (data1app.isEmpty()) {
            mutableHistory.addAll(data2app)
        } else {
            // Only second-list entries outside the inclusive window from the first list's first
            // date to its last date are kept: with a window of days 3 to 7, entries on days 2, 5
            // and 9 keep 2 and 9.
            mutableHistory.addAll(data2app.filterNot { data2entry ->
                data1app.first().date <= data2entry.date &&
                        data1app.last().date >= data2entry.date
            })
        }
        mutableHistory.addAll(data1app)
    }.toList().sortedWith(TimestampComparator<AssetsHistoryEntry>()).let { sortedHistory ->
        val lastHistoryEntry = sortedHistory.lastOrNull() ?: AssetsHistoryEntry(Date(), BigDecimal.ZERO)
        WalletData.ChartData(
            history = sortedHistory,
            current = if (balance.date < lastHistoryEntry.date) {
                lastHistoryEntry
            } else {
                balance
            }
        )
    }

fun buildSummary(profile: Profile?, walletData: WalletData?): WalletView.ViewStatus.Loaded =
    when (walletData) {
        // Without wallet data the overview is empty, whatever the profile.
        null -> emptyList<OverviewItem>()
        else -> mutableListOf<OverviewItem>().also { overviewList ->

            // The KYC alert is decided on the verification status of the profile
            val isVerified = profile?.isVerified ?: false

            // A null profile counts as unverified; only HighRisk (skippable) and Restricted (not
            // skippable) raise an alert, and it goes first in the list.
            val riskLevelAlert =
                if (isVerified) {
                    null
                } else {
                    when (profile?.riskLevel) {
                        RiskLevel.HighRisk -> OverviewItem.KycAlert(
                            riskLevel = OverviewItem.KycAlert.RiskLevel.HighRisk,
                            isShowSkip = true
                        )
                        RiskLevel.Restricted -> OverviewItem.KycAlert(
                            riskLevel = OverviewItem.KycAlert.RiskLevel.Restricted,
                            isShowSkip = false
                        )
                        RiskLevel.Normal -> null
                        else -> null
                    }
                }

            riskLevelAlert?.let(overviewList::add)

            val currentBalance =
                walletData.chartData.current.balance

            // The trend base is the earliest positive history balance; since any found value is
            // above zero, the equals check against BigDecimal.ZERO only catches this fallback.
            val firstBalance =
                walletData.chartData.history
                    .firstOrNull { entry ->
                        entry.balance > BigDecimal.ZERO
                    }?.balance ?: BigDecimal.ZERO

            // The quotient keeps 34 significant digits: 150 against 100 gives 0.5, so the trend
            // is 50%.
            val trendRelative =
                if (firstBalance == BigDecimal.ZERO) {
                    BigDecimal.ZERO
                } else {
                    currentBalance.minus(firstBalance)
                        .divide(firstBalance, MathContext.DECIMAL128)
                        .multiply(BigDecimal(100))
                }

            // Both isRetailAccount and isRefresh follow the verification flag.
            overviewList.add(
                OverviewItem.Header(
                    totalUsdBalance = walletData.total,
                    availableUsdBalance = walletData.available,
                    reservedUsdBalance = walletData.reserved,
                    trend = trendRelative,
                    chartData = walletData.chartData,
                    isRetailAccount = isVerified,
                    isRefresh = isVerified
                )
            )

            val ecosystemAccount = walletData.ecosystemAccount
            ecosystemAccount?.let { account ->
                overviewList.add(OverviewItem.Ecosystem(ecosystemAccount = account))
            }

            // Coins is always added, last; CoinsHeader precedes it only when the balance list is
            // non-empty.
            walletData.run {
                when {
                    balance.isNotEmpty() -> {
                        overviewList.add(OverviewItem.CoinsHeader(sortType = sortType))
                        overviewList.add(OverviewItem.Coins(coinWallets = balance))
                    }
                    else -> OverviewItem.Coins(coinWallets = balance).let(overviewList::add)
                }
            }
        }
    }.toList().let { mutableOverview ->
        WalletView.ViewStatus.Loaded(overview = mutableOverview)
    }

/**
 * Compares entries by date alone; sortedWith is stable, so same-dated entries keep their merge
 * order, second-list ones first.
 */
private class TimestampComparator<T> : Comparator<AssetsHistoryEntry> {
    override fun compare(o1: AssetsHistoryEntry, o2: AssetsHistoryEntry): Int =
        compareValues(o1.date, o2.date)
}
