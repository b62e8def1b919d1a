/*
 * Pipes every commissionText value into an InfoCollector until the flow completes.
 */
package app.withdraw.ui

class CollectInfoCoroutine(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() {
        viewModel.commissionText.collect(InfoCollector(viewModel))
    }
}
