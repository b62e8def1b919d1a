/*
 * Passes the given callback to TradePresenter.getRate on the bound receiver, ignores the call's
 * result and returns Unit.
 */
package app.trade.viewmodel

import app.mvp.TradePresenter

internal class RateRequestRelay(obj : TradePresenter) : e50.a_2(1, obj,  TradePresenter::class.java, "getRate", "getRate(Lkotlin/jvm/functions/Function1;)Lkotlinx/coroutines/Job;"), Function1<Function1<*, *>, kotlin.Unit> {
	override fun invoke(p0 : Function1<*, *>) : kotlin.Unit { (this.a as TradePresenter).getRate(p0); return Unit }
}
