package com.evdatec.android.v2.deposit.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di3.DidSelectTransactionSuspend

class DepositOnTransactionReference(model: DepositViewModel) : FunctionReferenceImpl(
    1,
    model,
    DepositViewModel::class.java, "didSelectTransaction", "didSelectTransaction(J)V", 0
),
    Function1<Long, Unit> {
    /**
     * The cast lets the prebuilt lambda object be passed as a launch block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(txId: Long) {
        val viewModel = receiver as DepositViewModel
        // Nothing happens for an unknown id or while the transaction list has not loaded.
        val transaction = viewModel.transactions.value?.firstOrNull { it.id == txId }
        if (transaction != null) {
            // The coroutine body is a prebuilt suspend lambda object
            viewModel.viewModelScope.launch(
                block = DidSelectTransactionSuspend(viewModel, transaction, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
