package com.evdatec.android.v2.deposit.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class DepositOnSelectChainReference(model: DepositViewModel) : FunctionReferenceImpl(
    1,
    model, DepositViewModel::class.java,
    "onSelectChain",
    "onSelectChain(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
    override fun invoke(p1: String) {
        val viewModel = receiver as DepositViewModel
        // If no chain matches p1, or the chain list has not loaded yet, the selection is set to
        // null.
        viewModel.selectedChain.value = viewModel.amountState.value?.firstOrNull { it.chain == p1 }
    }
}
