/*
 * Exposes an untyped trade stream and a trade fetch taking chart parameters.
 */
package trading

import app.markets.chart.ChartParameters
import io.reactivex.Single
import io.reactivex.Observable

interface TradeSource {
    fun getTradeStream(): Observable<Any>
    fun fetchTrades(parameters: ChartParameters): Single<ChartParameters>
}
