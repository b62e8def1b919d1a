/*
 * Turns MarketsPairOrdersFeature actions into repository calls. GetOrders starts a coroutine in
 * localScope. It fetches the market pair's open orders and order history, maps each list into row
 * items, and then posts one DataLoaded.Success message on the main dispatcher. CancelOrder starts
 * a cancel request and sends no message back.
 */
package com.evdatec.android.presentation.markets_pair_orders

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher
import javax.inject.Inject

class MarketsPairOrdersActionDispatcher @Inject constructor(
    val accountingRepository: AccountingRepository,
    val ordersAndDealsRepository: OrdersAndDealsRepository
) : RxActionDispatcher<MarketsPairOrdersFeature.Action, MarketsPairOrdersFeature.Message>() {
    override fun handleAction(action: MarketsPairOrdersFeature.Action) {
        when(action){
            is MarketsPairOrdersFeature.Action.GetOrders ->{
                observeOpenOrders(action.item)
            }

            is MarketsPairOrdersFeature.Action.CancelOrder -> {
                // This branch sends no message on success or on failure, so the shown orders only
                // change after a later GetOrders.
                localScope.launch {
                    try {
                        accountingRepository.cancelOrder(action.order.id)
                    }catch (e: Exception) {
                        // Cancellation failures are ignored
                    }

                }
            }
        }

    }


    private fun observeOpenOrders(marketItem: MarketItem) {
        localScope.launch {
            try {
                val pair = TradePair(
                    quoteCurrency  = marketItem.quoteCurrency,
                    baseCurrency = marketItem.baseCurrency,
                )
                // A failed fetch gives an empty list instead of ending the coroutine, so the
                // history request still runs. For example, if open orders throw, Success carries
                // zero open-order rows plus all the history rows.
                val orders = try {
                    ordersAndDealsRepository.getUsersOpenOrders(pair)
                } catch (e: Exception) {
                    emptyList<OrderObject>()
                }

                val ordersHistory = try {
                    ordersAndDealsRepository.getUsersOrdersHistory(pair)
                } catch (e: Exception) {
                    emptyList<OrderObject>()
                }
                // Each open order gets its own CurrencyPairObject built from the market item,
                // since these rows take a pair rather than the scales.
                val newList = orders.map { order->
                    TradeRvItem.OrderItem(
                        order,
                        marketItemToCurrencyPair(marketItem)
                    )
                }

                val newList2 = ordersHistory.map { order->
                    OrderHistoryRvItem.OrderHistoryOrderItem(
                        order,
                        marketItem.priceScale,
                        marketItem.volumeScale,
                        marketItem.price
                    )
                }

                // The message is posted on Main after the IO work, so onNewMessage runs on the UI
                // thread.
                withContext(Dispatchers.Main) {
                    onNewMessage(MarketsPairOrdersFeature.Message.DataLoaded.Success(
                        newList, newList2,
                        item = marketItem
                    ))
                }
            } catch (exception: Exception) {
                // Only failures outside the two inner catches reach this point, for example in
                // mapping. They are logged, and no message is sent.
                exception.printStackTrace()
            }
        }
    }
}
