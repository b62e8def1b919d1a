package trading

import app.markets.chart.ChartParameters
import io.reactivex.Single
import n30.e_2

/**
 * A live trade stream, plus fetches driven by chart parameters.
 */
interface TradeSource {
    fun getTradeStream(): e_2
    fun fetchTrades(parameters: ChartParameters): Single<ChartParameters>
}
