/*
 * Turns a profile and WalletData into the ordered wallet list of KYC alert, header, ecosystem and
 * coin items, and merges balance history into the ChartData that the header reads. createDataState
 * wraps the list, and reduceInnerState rebuilds it only when a list is already shown. The class
 * holds no state between calls.
 */
package com.evdatec.android.presentation.wallet.mapper

import com.evdatec.android.domain.profile.model.CountryRisk
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.presentation.wallet.WalletView
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.Date
import javax.inject.Inject

class WalletStateMapper @Inject constructor() {

    fun createDataState(profile: Profile?,
                        walletData: WalletData?): WalletView.DataState.Data {
        return WalletView.DataState.Data(mapToWalletItems(profile, walletData))
    }

    /**
     * Only Data is rebuilt; Idle, Loading and Error pass through unchanged, so new data never
     * replaces a loading or error display.
     */
    fun reduceInnerState(lastInnerState: WalletView.DataState,
                         profile: Profile?,
                         walletData: WalletData?): WalletView.DataState {
        return if (lastInnerState is WalletView.DataState.Data) {
            return createDataState(profile, walletData)
        } else {
            lastInnerState
        }
    }

    private fun mapToWalletItems(profile: Profile?, walletData: WalletData?): List<WalletItem> {
        // Without wallet data the list is empty, even where the profile would call for an alert.
        if (walletData == null) {
            return emptyList()
        }
        val items = mutableListOf<WalletItem>()
        // Deposit and withdraw follow the permission reported for the profile
        val isDepositAndWithdrawAllowed = profile?.isDepositAndWithdrawAllowed() == true
        // A null profile counts as not allowed, yet it yields no alert, since its country risk is
        // null.
        val kycState = if (isDepositAndWithdrawAllowed.not()) {
            when (profile?.getCountryRisk()) {
                CountryRisk.HighRisk -> WalletItem.KycAlert(WalletItem.KycAlert.Risk.HighRisk, true)
                CountryRisk.Normal -> null
                CountryRisk.Restricted -> WalletItem.KycAlert(WalletItem.KycAlert.Risk.Restricted, false)
                null -> null
            }
        } else {
            null
        }
        if (kycState != null) {
            items.add(kycState)
        }
        val current = walletData.chartData.current
        val historyItem = walletData.chartData.history
                .firstOrNull { it.balance > BigDecimal.ZERO }
        val lastBalance = historyItem?.balance
        val fundsTotalChange = if (lastBalance != null && lastBalance != BigDecimal.ZERO) {
            val currentBalance = current.balance
            // The quotient is not limited to the scale of the difference: 250.00 against 200.00
            // gives 0.25, then 25.00 percent.
            currentBalance.subtract(lastBalance)
                    .divide(lastBalance, MathContext.DECIMAL128)
                    .multiply(BigDecimal(100))
        } else {
            BigDecimal.ZERO
        }
        items.add(WalletItem.Header(
                total = walletData.total,
                available = walletData.available,
                reserved = walletData.reserved,
                fundsTotalChange = fundsTotalChange,
                chartData = walletData.chartData,
                canWithdraw = isDepositAndWithdrawAllowed,
                canDeposit = isDepositAndWithdrawAllowed
        ))
        walletData.ecosystemAccount?.let { items.add(WalletItem.Ecosystem(it)) }
        // Coins is added either way; CoinsHeader is added only when balances exist.
        if (walletData.balance.isNotEmpty()) {
            items.add(WalletItem.CoinsHeader(walletData.sortType))
            items.add(WalletItem.Coins(walletData.balance))
        } else {
            items.add(WalletItem.Coins(walletData.balance))
        }
        return items
    }

    fun mapChartData(oldData: List<AssetsHistoryObject>,
                     newData: List<AssetsHistoryObject>,
                     currentValue: AssetsHistoryObject): WalletData.ChartData {
        val itemsToAdd = mutableListOf<AssetsHistoryObject>()
        if (oldData.isEmpty()) {
            itemsToAdd.addAll(newData)
        } else {
            // Skip new points that fall within the date range already covered by oldData
            itemsToAdd.addAll(newData.filterNot { point ->
                val firstDate = oldData.first().date
                val lastDate = oldData.last().date
                firstDate <= point.date && lastDate >= point.date
            })
        }
        itemsToAdd.addAll(oldData)
        // Sorting makes the result ascending by date, whatever order either input had.
        val resultData = itemsToAdd.sortedBy { it.date }
        // With no history at all, a zero-balance point dated now becomes the latest entry.
        val lastHistory = resultData.lastOrNull()
                ?: AssetsHistoryObject(Date(), BigDecimal.ZERO)
        // A current value dated before the latest history point is replaced by that point.
        val resultCurrentValue = if (currentValue.date < lastHistory.date) {
            lastHistory
        } else {
            currentValue
        }
        return WalletData.ChartData(resultData, resultCurrentValue)
    }

    /**
     * Stamps the given balance with the present time.
     */
    fun createCurrentHistoryItem(balanceValue: BigDecimal): AssetsHistoryObject {
        return AssetsHistoryObject(Date(), balanceValue)
    }

}
