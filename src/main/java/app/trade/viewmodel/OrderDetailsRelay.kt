/*
 * Describes itself as a one-argument reference to TradePresenter.openOrderDetails for a
 * TradeRvItem.OrderItem, but its invoke has an empty body and returns Unit.
 */
package app.trade.viewmodel

import app.mvp.TradePresenter
import app.trade.order2.TradeRvItem

internal class OrderDetailsRelay(obj : app.mvp.TradePresenter) : kotlin.jvm.internal.FunctionReference(1, obj,  TradePresenter::class.java, "openOrderDetails", "openOrderDetails(Lcom/evdatec/android/view/trade/ui/model/TradeRvItem${'$'}OrderItem;)V", 0), Function1<TradeRvItem.OrderItem, kotlin.Unit> {
	// Opening order details has no effect on the presenter.
	override fun invoke(p0 : TradeRvItem.OrderItem) { }
}
