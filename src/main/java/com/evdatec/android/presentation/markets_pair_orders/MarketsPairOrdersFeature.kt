/*
 * Describes the market pair orders screen as states, incoming messages and side-effect actions for
 * a reducer. An Init message requests GetOrders, and a successful load turns the Idle state into
 * Data. A cancel request is passed on as a CancelOrder action.
 */
package com.evdatec.android.presentation.markets_pair_orders

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.presentation.markets_pair_orders.model.MarketPairOrdersFilter
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.rv.BaseItem

interface MarketsPairOrdersFeature {
  sealed class State {
    object Idle : State()
    /**
     * Both order lists are held at once, so changing ordersFilter needs no reload and triggers no
     * action.
     */
    data class Data(
      val item: MarketItem,
      val orders: List<BaseItem>,
      val ordersDone: List<BaseItem>,
      val ordersFilter: MarketPairOrdersFilter
    ) : State()
  }

  sealed class Message {
    data class Init(val item: MarketItem) : Message()

    sealed class DataLoaded : Message() {
      data class Success(
        val orders: List<BaseItem>,
        val ordersDone: List<BaseItem>,
        val item: MarketItem
      ) : DataLoaded()
    }

    data class OrderFilterChanged(val filter: MarketPairOrdersFilter) : Message()
    data class CancelOrderRequested(val order: OrderObject) : Message()
  }

  sealed class Action {
    data class GetOrders(val item: MarketItem) : Action()
    data class CancelOrder(val order: OrderObject) : Action()
  }
}
