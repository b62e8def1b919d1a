/*
 * Pipes every maxAmountText value into a StringCollector until the flow completes.
 */
package app.withdraw.ui

class CollectStringCoroutine(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() {
        viewModel.maxAmountText.collect(StringCollector(viewModel))
    }
}
