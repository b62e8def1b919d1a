package com.evdatec.android.v2.deposit.ui

suspend fun DepositViewModel.loadChainsAndAddresses() {
    val chains = balanceSource.fetchChains()
    // If no chain group's first entry matches the current ticker, EmptyChain is thrown.
    val selectedCoinChain = try {
        chains.first { it.firstOrNull()?.ticker == currencyObject.value.ticker }
    } catch (e: Exception) { throw DepositViewModel.EmptyChain() }

    // One address request per chain, in the same order as the chains.
    val addresses = selectedCoinChain.map { balanceSource.cancelOrder(it.ticker, it.blockchainId) }

    amountState.value = selectedCoinChain
    methodState.value = addresses
}
