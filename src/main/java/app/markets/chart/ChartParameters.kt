/*
 * Keeps the chart's candle type as a serializable value, with CandleTypeMin10 as the default.
 */
package app.markets.chart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evdatec.android.view.markets_pair.model.ChartParameters")
data class ChartParameters(var candleType: ChartParameter = ChartParameter.CandleTypeMin10)
