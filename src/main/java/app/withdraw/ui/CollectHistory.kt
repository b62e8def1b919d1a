/*
 * Turns each list emitted by pendingWithdraw into grouped history view state, with entries
 * bucketed under month-and-year headers and each one formatted as a signed, rounded amount
 * followed by the account's country code. The result replaces withdrawHistoryViewState and clears
 * isLoading. A null or empty emission returns early and leaves the view state, including
 * isLoading, unchanged. Groups are built in a mutableMapOf, which keeps insertion order. As a
 * result, headers follow the order in which their month first appears in the input, and items
 * under a header keep the input order.
 */
package app.withdraw.ui

import androidx.compose.ui.graphics.toArgb
import app.history.HistoryHeaderViewState
import app.history.HistoryItemViewState
import app.history.HistoryViewState
import app.withdraw.TxHistoryObject
import app.withdraw.statusTextRes
import app.withdraw2.WithdrawMethod
import app.ui.util.formatCurrencyDouble
import app.theme.AppColors
import com.evdatec.android.R
import kotlinx.coroutines.flow.FlowCollector
import java.math.RoundingMode
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CollectHistory(private val viewModel: WithdrawCoinViewModel) {

    suspend fun collectHistory() {
        viewModel.pendingWithdraw.collect(HistoryCollector(viewModel))
    }

    inner class HistoryCollector(private val viewModel: WithdrawCoinViewModel) : FlowCollector<List<TxHistoryObject>?> {
        override suspend fun emit(value: List<TxHistoryObject>?) {
            val data = value ?: return

            // Ignore empty state
            if (data.isEmpty()) return

            // Mappings
            val withdrawHistory = data.withdrawHistory()
            viewModel.mutableViewState.value = viewModel.viewState.value.copy(
                    withdrawHistoryViewState = withdrawHistory,
                    isLoading = false)
        }

        private fun List<TxHistoryObject>.withdrawHistory(): HistoryViewState? {
            // Calendar.MONTH runs from 0 for January to 11 for December, which matches the index
            // order of this array.
            val months = DateFormatSymbols(Locale.getDefault()).months

            val mapped = map {
                val calendar = Calendar.getInstance()
                // The timestamp is in epoch seconds, and the month is resolved in the device's
                // default time zone.
                calendar.time = Date(it.timestamp * 1000)
                val headerId = calendar.get(Calendar.MONTH)
                val month = "${months[headerId]} ${calendar.get(Calendar.YEAR)}"
                // The header holds the month name and the year, so entries from the same month of
                // different years get separate headers.
                HistoryHeaderViewState(month) to it
            }

            // Grouping depends on headers with the same month text being equal as map keys.
            val result: MutableMap<HistoryHeaderViewState, ArrayList<HistoryItemViewState>> = mutableMapOf()
            // Group the items by month
            for ((header, exchange) in mapped) {
                // The list for a header is created the first time that header appears.
                if (result[header] == null) result[header] = ArrayList()

                // Only WITHDRAW gets a minus sign; DEPOSIT, MERCURYO and every other type are
                // shown with a plus.
                val signOperation = if (exchange.txType == TxHistoryObject.TxType.WITHDRAW) "-" else "+"
                // The code comes from the account rather than the transaction, so every item in
                // one emission resolves to the same method. Codes outside the five listed go to
                // CustomMethod.
                val currency = viewModel.account.country
                val method = when (currency) {
                    "KICK" -> WithdrawMethod.KickMethod
                    "KISHU" -> WithdrawMethod.KishuMethod
                    "KEX" -> WithdrawMethod.KexMethod
                    "RP" -> WithdrawMethod.RpMethod
                    "USDT" -> WithdrawMethod.UsdtMethod
                    else -> WithdrawMethod.CustomMethod(currency)
                }
                // typeId is used as the number of decimal places. For example, with a typeId of 2,
                // an amount of 1.235 rounds half-up to 1.24 before it is converted to Double for
                // formatting.
                val amount = exchange.amount.setScale(method.typeId, RoundingMode.HALF_UP)
                val formatted = "$signOperation ${formatCurrencyDouble(amount.toDouble(), true, 0, 6)} ${viewModel.account.country}"
                result[header]?.add(HistoryItemViewState(
                        amount = formatted,
                        address = when (exchange.txType) {
                            // Mercuryo entries show the fiat card number, or "-" when there is
                            // none; all other types show the address.
                            TxHistoryObject.TxType.MERCURYO -> exchange.fiatCardNumber ?: "-"
                            else -> exchange.address
                        },
                        icon = when (exchange.txType) {
                            TxHistoryObject.TxType.MERCURYO -> HistoryItemViewState.TransactionDirection.MERCURIO
                            TxHistoryObject.TxType.WITHDRAW -> HistoryItemViewState.TransactionDirection.WITHDRAW
                            TxHistoryObject.TxType.DEPOSIT -> HistoryItemViewState.TransactionDirection.DEPOSIT
                            else -> HistoryItemViewState.TransactionDirection.UNKNOWN
                        },
                        accent = if (exchange.txType == TxHistoryObject.TxType.WITHDRAW) AppColors.colorBackground().toArgb() else AppColors.colorSecondary().toArgb(),
                        txStatus = exchange.status.statusTextRes() ?: R.string.empty,
                        txId = exchange.txId,
                        isAwaiting = exchange.status == TxHistoryObject.TxStatus.KYC_LIMIT))
            }

            return HistoryViewState(result)
        }
    }
}
