package app.withdraw.ui

import app.withdraw.TxHistoryObject
import app.orders.edit.OrderEditFactory

// Transactions stopped by the KYC limit open the KYC flow, all others go to the screen as events
internal suspend fun didSelectTransaction(viewModel: WithdrawCoinViewModel, transaction: TxHistoryObject) {
    when (transaction.status) {
        TxHistoryObject.TxStatus.KYC_LIMIT -> {
            viewModel.eventBus.post(OrderEditFactory)
        }
        else -> {
            // Suspends while the channel buffer is full, until the screen collects.
            viewModel.eventChannel.send(transaction)
        }
    }
}
