/*
 * Holds the chart's chosen top indicator, bottom indicator and candle type, defaulting to
 * TopIndicatorTypeEma, BottomIndicatorTypeKdj and CandleTypeMin10.
 */
package com.evdatec.android.view.markets_pair.model

import kotlinx.serialization.Serializable

/**
 * The fields are var so choices can change in place.
 */
@Serializable
data class ChartParameters(
    var topIndicatorType: ChartParameter = ChartParameter.TopIndicatorTypeEma,
    var bottomIndicatorType: ChartParameter = ChartParameter.BottomIndicatorTypeKdj,
    var candleType: ChartParameter = ChartParameter.CandleTypeMin10,
)
