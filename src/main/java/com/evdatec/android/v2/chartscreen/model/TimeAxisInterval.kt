/*
 * Selectable candle intervals for the chart, each pairing a title string resource with a raw code.
 */
package com.evdatec.android.v2.chartscreen.model

import androidx.annotation.StringRes
import com.evdatec.android.R
import kotlinx.serialization.Serializable

@Serializable
enum class TimeAxisInterval constructor(@StringRes val titleResId: Int, val rawValue: String) {
    TimeAxisIntervalMin1(R.string.markets_candle_1_min, "1"),
    TimeAxisIntervalMin5(R.string.markets_candle_5_min, "5"),
    TimeAxisIntervalMin10(R.string.markets_candle_10_min, "10"),
    TimeAxisIntervalMin15(R.string.markets_candle_15_min, "15"),
    TimeAxisIntervalMin30(R.string.markets_candle_30_min, "30"),
    /**
     * Hour codes stay in minutes, e.g. 180 = 3 × 60; from Day on, codes carry a unit suffix.
     */
    TimeAxisIntervalHour1(R.string.markets_candle_1_hour, "60"),
    TimeAxisIntervalHour3(R.string.markets_candle_3_hour, "180"),
    TimeAxisIntervalHour6(R.string.markets_candle_6_hour, "360"),
    TimeAxisIntervalHour12(R.string.markets_candle_12_hour, "720"),
    TimeAxisIntervalDay(R.string.markets_candle_day, "1D"),
    TimeAxisIntervalWeek(R.string.markets_candle_week, "1W"),
    TimeAxisIntervalMonth(R.string.markets_candle_one_month, "1M"),
    TimeAxisIntervalMonth3(R.string.markets_candle_three_month, "3M")
}
