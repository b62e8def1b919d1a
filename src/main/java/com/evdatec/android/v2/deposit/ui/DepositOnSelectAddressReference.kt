/*
 * One-argument callback that finds the address list loaded for the selected chain and selects the
 * address whose type matches the given UI address.
 */
package com.evdatec.android.v2.deposit.ui

import e50.k_2 as FunctionReferenceImpl
import app.deposit3.EvdaTecUiAddress

class DepositOnSelectAddressReference(model: DepositViewModel) : FunctionReferenceImpl(
    1,
    model, DepositViewModel::class.java,
    "onSelectAddress",
    "onSelectAddress(Lcom/evdatec/android/v2/deposit/ui/states/EvdaTecUiAdress;)V", 0
), Function1<EvdaTecUiAddress?, Unit> {
    override fun invoke(address: EvdaTecUiAddress?) {
        val viewModel = receiver as DepositViewModel
        val chains = viewModel.chainsState.value
        if (chains != null) {
            // Addresses are stored per chain, in the same order as the chain list
            val index = chains.indexOf(viewModel.selectedChainState.value)
            val addresses = viewModel.addressesState.value
            if (addresses != null) {
                // If no chain is selected or it is not in the list, indexOf gives -1 and getOrNull
                // returns null, so the selection is left unchanged. For example, with chains [A,
                // B] and B selected, index 1 picks the second address list.
                val chainAddresses = addresses.getOrNull(index)
                if (chainAddresses != null) {
                    // A null argument matches the first address with a null type. If nothing
                    // matches, the selection becomes null.
                    viewModel.selectedAddressState.value = chainAddresses.firstOrNull { it.type == address?.type }
                }
            }
        }
    }
}
