/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.evdatec.android.presentation.trade

object TradePairErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
