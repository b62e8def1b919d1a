/*
 * Drives the loading flag from balanceFlow through a LoadingFlagCollector.
 */
package app.withdraw.ui

class StartCollectingCoroutine(private val viewModel: WithdrawCoinViewModel) {

    suspend operator fun invoke() {
        viewModel.balanceFlow.collect(LoadingFlagCollector(viewModel))
    }
}
