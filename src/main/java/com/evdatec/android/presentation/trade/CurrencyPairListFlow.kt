/*
 * Unwraps a stream of Result-wrapped currency pair lists into plain lists, sending each failure to
 * the presenter instead of emitting it.
 */
package com.evdatec.android.presentation.trade

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CurrencyPairListFlow(
    private val flow: Flow<Result<List<CurrencyPairObject>>>,
    private val presenter: TradePresenter,
    private val tradePair: TradePair
) : Flow<List<CurrencyPairObject>> {

    override suspend fun collect(collector: FlowCollector<List<CurrencyPairObject>>) {
        flow.collect {
            if (it.isFailure) {
                val throwable = it.exceptionOrNull()

                // An auth failure asks the presenter to authorise the wallet for this pair; any
                // other failure goes to the general error handler.
                if (throwable is KickNetworkServiceError && throwable.isAuthError)
                    presenter.authWallet(tradePair)
                else presenter.handleError(
                    throwable = throwable,
                    tradePair = tradePair
                )
            }

            // A failed Result gives null here, so nothing is emitted for it, and collection of the
            // upstream carries on.
            it.getOrNull()?.let { currencyPairObjects -> collector.emit(currencyPairObjects) }
        }
    }
}
