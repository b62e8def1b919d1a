/*
 * Adapts a one-argument call on an OrderObject into a CancelOrderCoroutine built from the
 * presenter and that order. The coroutine is passed to x70.g_2.b along with a value derived from
 * the presenter, and invoke returns Unit.
 */
package app.trade.viewmodel

import app.mvp.CancelOrderCoroutine
import app.mvp.TradePresenter
import app.trading.OrderObject

internal class CancelOrderHandler(obj : TradePresenter) : e50.a_2(1, obj,  TradePresenter::class.java, "cancelOrder", "cancelOrder(Lcom/evdatec/android/v2/api/socket/accounting/ordersanddeals/model/uplevel/OrderObject;)Lkotlinx/coroutines/Job;"), Function1<OrderObject, kotlin.Unit> {
	override fun invoke(b : OrderObject) {
		val presenter = this.a as TradePresenter
		x70.g_2.b(androidx.lifecycle.l_2.a(presenter), null, null, CancelOrderCoroutine(presenter, b, null), 3)
	}
}
