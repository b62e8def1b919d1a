/*
 * Passes each Throwable it receives to the view model's errorHandler.onError, acting as a
 * one-argument error callback.
 */
package dashboard.market

import kotlin.jvm.internal.Lambda

class ErrorReporter(val viewModel: MarketViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable): Unit {
        viewModel.errorHandler.onError(e)
        return Unit
    }
}
