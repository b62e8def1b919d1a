/*
 * Runs the side effects for order actions. GetOrders loads a market's open orders and order
 * history from the orders repository, wraps each as a list item and dispatches one Success event.
 * CancelOrder asks the accounting repository to cancel an order by its id. Each action is launched
 * in the base dispatcher's scope.
 */
package app.services

import accounting.AccountingRepository
import app.currency3.CurrencyPair
import dispatcher.BaseActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.TradingPair
import app.orderfilter2.OrderHistoryItem
import app.orders2.OrdersRepository
import app.trade.order2.TradeOrderState
import java.math.BigDecimal

class ActionDispatcher(
    private val orderUpdates: AccountingRepository,
    private val ordersApi: OrdersRepository,
) : BaseActionDispatcher<OrdersAction, OrdersEvent>() {

    override fun handleAction(action: OrdersAction) {
        when (action) {
            is OrdersAction.GetOrders -> {
                val marketItem = action.item
                scope.launch {
                    // The pair is built with the quote currency first, then the base currency,
                    // from the market item.
                    val currentPair = marketItem.run { TradingPair(quoteCurrency, baseCurrency) }

                    // Each fetch falls back to an empty list on its own, so a failed history call
                    // still lets open orders through, and the reverse.
                    val orders =  try {
                        ordersApi.getUsersOpenOrders(currentPair, null,)
                    } catch (e: Exception) {
                        emptyList()
                    }
                    val doneOrders =  try {
                        ordersApi.getUsersOrdersHistory(currentPair)
                    } catch (e: Exception) {
                        emptyList()
                    }

                    // If mapping or dispatch throws, the stack trace is printed and no event is
                    // sent.
                    try {
                        // Each open order gets a CurrencyPair that carries only the market's
                        // currencies, price and scales; its id is -1, the other amounts are zero
                        // and its status is UNKNOWN_TYPE.
                        val ordersList =  orders.map {
                            TradeOrderState.OrderItem(
                                it, CurrencyPair(
                                -1, marketItem.baseCurrency, "",
                                marketItem.quoteCurrency, "",
                                marketItem.price, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                                BigDecimal.ZERO, BigDecimal.ZERO,
                                marketItem.priceScale, 0, marketItem.volumeScale,
                                BigDecimal.ZERO, BigDecimal.ZERO, CurrencyPair.PairStatus.UNKNOWN_TYPE
                            ))
                        }
                            val  ordersDoneList =  doneOrders.map {
                                OrderHistoryItem.OrderHistoryOrderItem(
                                it, marketItem.priceScale, marketItem.volumeScale, marketItem.price)
                            }
                            // The Success event is dispatched on the main thread.
                            withContext(Dispatchers.Main) {
                                dispatch(OrdersEvent.OrdersResult.Success(
                                    ordersList, ordersDoneList, item = marketItem
                                ))
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            is OrdersAction.CancelOrder -> {
                scope.launch {
                    try {
                        // No event follows a cancellation, whether it succeeds or throws, so the
                        // loaded lists are not refreshed here.
                        orderUpdates.cancelOperation(action.order.run { id })
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }
}
