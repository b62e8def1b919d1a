/*
 * Rebuilds the deposit history whenever the currency or the history list emits. Each emission
 * clears the history, turns every transaction into a signed, scaled amount line with address,
 * direction, colour and status, groups the lines under month-and-year headers, and then publishes
 * the map.
 */
package app.di3

import androidx.compose.ui.graphics.toArgb
import app.history.HistoryHeaderViewState
import app.history.HistoryItemViewState
import app.history.HistoryViewState
import app.theme.AppColors
import app.ui.util.formatCurrencyDouble
import app.withdraw.TxHistoryObject
import app.withdraw.getStatusTextRes
import com.evdatec.android.R
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.flow.combine
import java.math.RoundingMode
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal suspend fun DepositViewModel.historySubscription() {
    combine(currencyObject, historyState) { currency, items -> currency to items }
        .collect { (currency, items) ->
            viewState.value = uiState.value.copy(depositHistoryViewState = HistoryViewState(emptyMap()))
            if (items.isNullOrEmpty()) return@collect

            val calendar = Calendar.getInstance()
            val monthNames = DateFormatSymbols(Locale.getDefault()).months
            // mutableMapOf keeps insertion order, so headers appear in the order their first
            // transaction is met in items.
            val historyMap = mutableMapOf<HistoryHeaderViewState, ArrayList<HistoryItemViewState>>()

            items.forEach { item ->
                val timestamp = item.timestamp
                // The timestamp is in seconds; multiplying by 1000 gives the milliseconds that
                // Date expects, read in the device's default time zone.
                calendar.time = Date(timestamp * 1000)
                // Grouped by month name and year, so the same month in different years gets its own
                // header.
                val cardHeaderViewState = HistoryHeaderViewState("${monthNames[calendar.get(Calendar.MONTH)]} ${calendar.get(Calendar.YEAR)}")
                historyMap.putIfAbsent(cardHeaderViewState, ArrayList())
                // Only withdrawals get a minus; deposits, MERCURYO and any other type get a plus.
                val prefix = if (item.txType == TxHistoryObject.TxType.WITHDRAW) "-" else "+"
                // setScale rounds half up when the amount has more decimals than currency.scale;
                // 1.5 at scale 3 becomes 1.500.
                val amount = "$prefix ${formatCurrencyDouble(item.amount.setScale(currency.scale, RoundingMode.HALF_UP).toDouble(), true, 0, 6)} ${currency.code}"
                // MERCURYO items show the fiat card number, or a dash when it is null.
                val currencyAddress = if (item.txType == TxHistoryObject.TxType.MERCURYO) item.fiatCardNumber ?: "-" else item.address
                val transactionDirection = when(item.txType) {
                    TxHistoryObject.TxType.WITHDRAW -> HistoryItemViewState.TransactionDirection.WITHDRAW
                    TxHistoryObject.TxType.DEPOSIT -> HistoryItemViewState.TransactionDirection.DEPOSIT
                    TxHistoryObject.TxType.MERCURYO -> HistoryItemViewState.TransactionDirection.MERCURIO
                    else -> HistoryItemViewState.TransactionDirection.UNKNOWN
                }
                val statusColor = if (item.txType == TxHistoryObject.TxType.WITHDRAW)
                    AppColors.colorBackground().toArgb() else AppColors.colorSecondary().toArgb()
                val cardItemViewState = HistoryItemViewState(
                    value = amount,
                    address = currencyAddress,
                    direction = transactionDirection,
                    colorValue = statusColor,
                    statusMessageResId = item.status.getStatusTextRes() ?: R.string.empty,
                    transactionID = item.txId,
                    isLimitError = item.status == TxHistoryObject.TxStatus.KYC_LIMIT,
                )
                // The header's list always exists here because putIfAbsent ran for the same key
                // above.
                historyMap[cardHeaderViewState]?.add(cardItemViewState)
            }

            // The filled map replaces the empty one written at the start of this emission.
            viewState.value = uiState.value.copy(
                depositHistoryViewState = HistoryViewState(historyMap)
            )
        }
}
