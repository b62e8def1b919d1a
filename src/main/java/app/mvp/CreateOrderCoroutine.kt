/*
 * Submits the order described by the screen's first TradeOrder item, and the current tab's type
 * picks the request. If loggedInFlow is true, it only dismisses the view. If the screen has no
 * data or no TradeOrder, it does nothing. Otherwise it sets the toggled flag, sends the order and
 * clears the flag. After a send it waits and then clears the amounts. Errors clear the flag and go
 * to handleError with a pair built from the tab's assets.
 */
package app.mvp

import app.order.OrderUtils
import app.trade.order2.TradeOrderState
import kotlinx.coroutines.delay
import model.TradingPair
import trading2.OrderItem

class CreateOrderCoroutine(
    private val presenter: TradePresenter
) {

    suspend operator fun invoke() {
        if (presenter.loggedInFlow.value) {
            presenter.view?.let { it.dismiss() }
            return
        }
        val curState = presenter.state.innerState
        val items =
            (curState as? ScreenView.ScreenState.Data)?.data ?: return
        // Only the first TradeOrder counts, and any later ones are ignored.
        val order = items.filterIsInstance<TradeOrderState.TradeOrder>().firstOrNull() ?: return
        presenter.renderState(OrderUtils.withToggledFlag(presenter.state, true))
        val currentTab = order.currentTab
        // assetId prefers extra's code and falls back to the base name; baseAssetId prefers
        // quote's code and falls back to base.available.
        val assetId = currentTab.data.extra?.code ?: currentTab.data.base.name
        val baseAssetId= currentTab.data.quote?.code ?: currentTab.data.base.available
        // TradingPair takes baseAssetId first; this same pair goes to createTransaction and
        // handleError.
        val pair = TradingPair(baseAssetId, assetId)
        try {
            // Limit and market orders go through createDeposit without the pair; the three stop
            // variants use createTransaction with take-profit and stop-loss fields. A null builder
            // result sends nothing: the flag is cleared below, but the amounts stay.
            val sent = when (currentTab) {
                is OrderItem.LimitItem ->
                    OrderUtils.buildSendingFieldsBasic(presenter.state)
                        ?.let {
                            presenter.pairRepository.createDeposit(it.sendingTradeFields, null)

                        }
                is OrderItem.MarketItem ->
                    OrderUtils.buildSendingFieldsTrade(presenter.state)
                        ?.let {
                            presenter.apply {
                                pairRepository.createDeposit(it.sendingTradeFields, null)
                            }

                        }
                is OrderItem.StopItem ->
                    OrderUtils.buildSendingFieldsBySide(presenter.state)?.apply {
                        // Because apply returns the built fields object, sent is true here
                        // whenever the builder returned non-null.
                        presenter.apply {
                            pairRepository.createTransaction(
                                sendingTradeFields, pair,
                                sendingTakeProfitFields,
                                sendingStopLossFields
                            )
                        }
                    }

                is OrderItem.TrailingStopItem ->
                    OrderUtils.buildSendingFieldsWithStop(presenter.state)?.apply {
                        presenter.apply {
                            pairRepository.createTransaction(
                                sendingTradeFields, pair,
                                sendingTakeProfitFields,
                                sendingStopLossFields
                            )
                        }
                    }

                is OrderItem.DoubleStopItem ->
                    OrderUtils.buildSendingFieldsFull(presenter.state)?.apply {
                        presenter.apply {
                            pairRepository.createTransaction(
                                sendingTradeFields, pair,
                                sendingTakeProfitFields,
                                sendingStopLossFields
                            )
                        }
                    }

            } != null



            presenter.renderState(OrderUtils.withToggledFlag(presenter.state, false))
            if (!sent) return

            // clearAmounts runs after the 200 ms pause and reads presenter.state again, so it
            // starts from the cleared-flag state rendered above.
            delay(200)
            val updatedState = OrderUtils.clearAmounts(presenter.state)
            presenter.renderState(updatedState)


        } catch (e: Exception) {
            // Failures from building fields or sending land here; handleError shows the message.
            presenter.renderState(OrderUtils.withToggledFlag(presenter.state, false))
            presenter.handleError(e, pair)
        }
    }



}
