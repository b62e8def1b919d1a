/*
 * Loads the withdraw history for the view model's account. Fetched records are kept only when
 * their assetId matches the account's blockchainId, sorted oldest timestamp first, and published
 * to pendingWithdraw.
 */
package app.withdraw.ui

import app.withdraw.TxHistoryObject
import kotlin.Comparator

internal suspend fun loadHistory(viewModel: WithdrawCoinViewModel) {
    var history = viewModel.withdrawRepository.fetchAccounts()
        .filter { tx -> tx.assetId == viewModel.account.blockchainId }
        .sortedWith(TransactionComparator())
    viewModel.pendingWithdraw.value = history
}

private class TransactionComparator : Comparator<TxHistoryObject> {
    override fun compare(o1: TxHistoryObject, o2: TxHistoryObject): Int {
        return compareValues(o1.timestamp, o2.timestamp)
    }
}
