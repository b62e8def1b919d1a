/*
 * Routes a selected transaction: a KYC_LIMIT transaction opens the OrderEditFactory screen and
 * stops there, while any other status is emitted on the view model's tabEvents for its collectors.
 */
package app.di3

import app.orders.edit.OrderEditFactory
import app.withdraw.TxHistoryObject
import com.evdatec.android.v2.deposit.ui.DepositViewModel

// Обработка выбора транзакции
internal class DidSelectTransactionSuspend(
    private val viewModel: DepositViewModel,
    private val transaction: TxHistoryObject,
) {
    suspend operator fun invoke() {
        val transactionStatus = transaction.status

        // KYC-limited transactions navigate to a dedicated screen
        if (transactionStatus == TxHistoryObject.TxStatus.KYC_LIMIT) {
            viewModel.navigator.navigateTo(OrderEditFactory)
            return
        }

        viewModel.tabEvents.emit(transaction)
    }
}
