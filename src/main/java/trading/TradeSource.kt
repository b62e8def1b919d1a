package trading

import app.markets.chart.ChartParameters
import d30.o_2
import n30.e_2

/**
 * A live trade stream, plus fetches driven by chart parameters.
 */
interface TradeSource {
    fun getTradeStream(): e_2
    fun fetchTrades(parameters: ChartParameters): o_2<ChartParameters>
}
