/*
 * Shows the state's chains as a list; picking one stores that chain in the host view model's
 * selectedChain.
 */
package app.withdraw.ui

import androidx.compose.runtime.Composable
import app.viewstate.BlockChainTabViewState
import app.withdraw.WalletCurrency

@Composable
internal fun CoinListContent(
    coinSelection: BlockChainTabViewState,
    host: WithdrawCoinFragment
) {
    val chains: List<WalletCurrency> = coinSelection.chains
    // If selected is not among chains, indexOf gives -1.
    WeightItemList(
        selection = chains.indexOf(coinSelection.selected),
        array = chains.map( { CoinOption(it) })
    ) { index, _ ->
        val viewModel = host.getViewModel()
        viewModel.selectedChain.value = chains[index]
    }
}
