/*
 * Turns a history item and a Long callback into a no-argument click handler that passes on the
 * item's transaction id.
 */
package app.transaction.ui

import app.history.HistoryItemViewState

internal class TransactionClickAction(
    private val onTransactionClick: (Long) -> Unit,
    private val item: HistoryItemViewState
) : () -> Unit {
    override fun invoke() = onTransactionClick(item.transactionID)
}
