/*
 * A function value that passes each received pair to the presenter's subscribeCurrencyPair.
 */
package app.mvp

import model.TradingPair

class ResultForwarder(
    private val presenter: TradePresenter
) : (TradingPair) -> Unit {
    override fun invoke(p1: TradingPair) {
        presenter.subscribeCurrencyPair(p1)
    }


}
