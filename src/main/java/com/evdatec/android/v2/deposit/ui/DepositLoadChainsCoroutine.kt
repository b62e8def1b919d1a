/*
 * Suspending extension that loads the chain groups, picks the group for the current currency,
 * fetches deposit addresses for each chain in it, and stores both lists in view model state.
 */
package com.evdatec.android.v2.deposit.ui

import app.withdraw.DepositAddress

suspend fun DepositViewModel.loadChainsAndAddresses() {
    val chains = mosaicRepository.fetchChains()
    val selectedCoinChain = try {
        // A group matches when its first entry's ticker equals the currency code, so an empty
        // group never matches. Any exception here, including no match, becomes EmptyChain.
        chains.first { it.firstOrNull()?.ticker == currencyObject.value.code }
    } catch (e: Exception) { throw DepositViewModel.EmptyChain() }

    @Suppress("UNCHECKED_CAST")
    val addresses = selectedCoinChain.map { mosaicRepository.fetchDepositAddresses(it.ticker, it.blockchainId) as List<DepositAddress> }

    // The address lists keep the same order as the chains, which the address selection callback
    // relies on.
    chainsState.value = selectedCoinChain
    addressesState.value = addresses
}
