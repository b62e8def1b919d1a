/*
 * Singleton one-argument function that ignores the order it receives and returns Unit.
 */
package app.trade.viewmodel

import app.trading.OrderObject

object EmptyInputHandler1 : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), Function1<OrderObject, kotlin.Unit> {
	final override fun invoke(p1 : OrderObject) : kotlin.Unit = Unit
}
