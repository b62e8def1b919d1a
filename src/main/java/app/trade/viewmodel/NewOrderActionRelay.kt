/*
 * Function reference to TradePresenter.handleAction: invoke casts the bound receiver to
 * TradePresenter and passes it the NewOrderAction.
 */
package app.trade.viewmodel

import app.mvp.TradePresenter

internal class NewOrderActionRelay(obj : TradePresenter) : kotlin.jvm.internal.FunctionReference(1, obj,  TradePresenter::class.java, "handleAction", "handleAction(Lcom/evdatec/android/view/trade/model/NewOrderAction;)V", 0), Function1<trading2.NewOrderAction, kotlin.Unit> {
	override fun invoke(p0 : trading2.NewOrderAction) : kotlin.Unit { return (this.receiver as TradePresenter).handleAction(p0) }
}
