package com.evdatec.android.v2.deposit.ui

import e50.k_2 as FunctionReferenceImpl

class DepositOnSelectChainReference(model: DepositViewModel) : FunctionReferenceImpl(
    1,
    model, DepositViewModel::class.java,
    "onSelectChain",
    "onSelectChain(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
    override fun invoke(blockchainName: String) {
        val viewModel = receiver as DepositViewModel
        // If no chain has this name, or the chain list has not loaded yet, the selection is set to
        // null.
        viewModel.selectedChainState.value = viewModel.chainsState.value?.firstOrNull { it.blockchainName == blockchainName }
    }
}
