/*
 * Callback taking a transaction id that finds the matching entry in the view model's loaded
 * history. If one is found, it runs DidSelectTransactionSuspend for it in a coroutine on the view
 * model's scope.
 */
package com.evdatec.android.v2.deposit.ui

import androidx.lifecycle.viewModelScope
import e50.k_2 as FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.di3.DidSelectTransactionSuspend

class DepositOnTransactionReference(model: DepositViewModel) : FunctionReferenceImpl(
    1,
    model,
    DepositViewModel::class.java, "didSelectTransaction", "didSelectTransaction(J)V", 0
),
    Function1<Long, Unit> {
    override fun invoke(txId: Long) {
        val viewModel = receiver as DepositViewModel
        // If the history has not loaded or no entry has this id, nothing happens. With duplicate
        // ids the first entry wins.
        val transaction = viewModel.historyState.value?.firstOrNull { it.txId == txId }
        if (transaction != null) {
            // The coroutine body is a prebuilt suspend lambda object
            viewModel.viewModelScope.launch(
                block = { DidSelectTransactionSuspend(viewModel, transaction)() }
            )
        }
    }
}
