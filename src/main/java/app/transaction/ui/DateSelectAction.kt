package app.transaction.ui

import app.history.HistoryItemViewState

/**
 * A class rather than a lambda, so remember can keep one instance per item.
 */
internal class DateSelectAction(
    private val onDateSelected: (Long) -> Unit,
    private val item: HistoryItemViewState
) : () -> Unit {
    override fun invoke() = onDateSelected(item.transactionID)
}
