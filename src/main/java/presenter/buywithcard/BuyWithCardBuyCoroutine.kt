/*
 * Runs the card purchase step. It switches the presenter from a Data status to Pending and asks
 * the document repository for a URI built from the current coins and amounts. On success it
 * restores Data with the same amounts and navigates to that URI under the exchanger title. On
 * failure it reports the error and puts back the original Data status. Either way, it finishes by
 * reloading fiat data for the current pair.
 */
package presenter.buywithcard

import com.evdatec.android.R
import navigation.NavigationTitle

internal class BuyWithCardBuyCoroutine(
    private val presenter: BuyWithCardPresenter,
) {

    suspend fun run() {
        val currentState = presenter.state
        val innerState = currentState.innerState
        // Only a Data status holds amounts, so while the state is Pending or failed a repeated
        // call returns here without doing anything.
        if (innerState !is TradeListener.Status.Data) return

        presenter.setState(currentState.copy(innerState = TradeListener.Status.Pending))
        presenter.loadingView.show()

        // The amounts are taken from the captured Data value because presenter state is Pending
        // from this point on.
        val rate = innerState.rate
        val sellAmount = innerState.sellAmount
        val buyAmount = innerState.buyAmount

        try {
            val uri = presenter.documentRepository.getDocumentUri(
                fromCurrency = presenter.state.buyCoin,
                fromAmount = buyAmount,
                toCurrency = presenter.state.sellCoin,
                toAmount = sellAmount
            )

            presenter.setState(
                presenter.state.copy(
                    innerState = TradeListener.Status.Data(
                        sellAmount = sellAmount,
                        buyAmount = buyAmount,
                        rate = rate
                    )
                )
            )
            presenter.navigator.navigate(NavigationTitle(R.string.fiatExchanger_navigation_title, uri.toString()))
        } catch (ex: Throwable) {
            BuyWithCardPresenter.handleError(presenter, ex)
            presenter.setState(presenter.state.copy(innerState = innerState))
        }
        presenter.getFiatData(presenter.state.buyCoin, presenter.state.sellCoin)
    }
}
