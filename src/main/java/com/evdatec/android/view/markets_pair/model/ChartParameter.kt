/*
 * Defines a closed set of chart settings in three prefix groups (top indicators, bottom indicators
 * and candle intervals), each a singleton carrying the string resource used as its title. Since
 * every object is serializable, kotlinx.serialization can store and restore a chosen setting,
 * naming it by its fully qualified class name by default.
 */
package com.evdatec.android.view.markets_pair.model

import com.evdatec.android.R
import kotlinx.serialization.Serializable

@Serializable
sealed class ChartParameter(val title: Int) {
    @Serializable
    object TopIndicatorTypeMa : ChartParameter(R.string.markets_ma)
    @Serializable
    object TopIndicatorTypeEma : ChartParameter(R.string.markets_ema)
    @Serializable
    object TopIndicatorTypeBoll : ChartParameter(R.string.markets_boll)
    @Serializable
    object BottomIndicatorTypeMacd : ChartParameter(R.string.markets_macd)
    @Serializable
    object BottomIndicatorTypeKdj : ChartParameter(R.string.markets_kdj)
    @Serializable
    object BottomIndicatorTypeRsi : ChartParameter(R.string.markets_rsi)

    /**
     * Candle intervals run from one minute to three months, but each object holds only a title,
     * not the duration itself.
     */
    @Serializable
    object CandleTypeMin1 : ChartParameter(R.string.markets_candle_1_min)
    @Serializable
    object CandleTypeMin5 : ChartParameter(R.string.markets_candle_5_min)
    @Serializable
    object CandleTypeMin10 : ChartParameter(R.string.markets_candle_10_min)
    @Serializable
    object CandleTypeMin15 : ChartParameter(R.string.markets_candle_15_min)
    @Serializable
    object CandleTypeMin30 : ChartParameter(R.string.markets_candle_30_min)
    @Serializable
    object CandleTypeHour1 : ChartParameter(R.string.markets_candle_1_hour)
    @Serializable
    object CandleTypeHour3 : ChartParameter(R.string.markets_candle_3_hour)
    @Serializable
    object CandleTypeHour6 : ChartParameter(R.string.markets_candle_6_hour)
    @Serializable
    object CandleTypeHour12 : ChartParameter(R.string.markets_candle_12_hour)
    @Serializable
    object CandleTypeDay : ChartParameter(R.string.markets_candle_day)
    @Serializable
    object CandleTypeWeek : ChartParameter(R.string.markets_candle_week)
    @Serializable
    object CandleTypeMonth : ChartParameter(R.string.markets_candle_one_month)
    /**
     * Renaming or moving any object changes its default serial name, so values stored earlier
     * would no longer decode.
     */
    @Serializable
    object CandleTypeMonth3 : ChartParameter(R.string.markets_candle_three_month)
}
