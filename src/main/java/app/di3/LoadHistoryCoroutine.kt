/*
 * Fetches history entries and keeps those whose assetId matches the selected currency code. It
 * sorts them by ascending timestamp and publishes the list to historyState.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

class LoadHistoryCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke() {
        val historyList = viewModel.mosaicRepository.fetchAccounts()
        val filtered = historyList.filter { it.assetId == viewModel.currencyObject.value.code }
        val sorted = filtered.sortedWith(HistoryComparator())
        viewModel.historyState.value = sorted
    }
}
