/*
 * Builds the rows of a chart-settings picker, either indicator choices or candle intervals, and
 * marks the row that matches the current chart parameters. For indicators, mapItems emits a fixed
 * list: a header, three top-indicator rows, a second header and three bottom-indicator rows. For
 * candles, it reads a JSON list of intervals from the app shared preferences, converts each one
 * through mapTimeAxisToChartParam, and flags the row equal to params.candleType. Any other
 * parameter type yields an empty list.
 */
package com.evdatec.android.presentation.markets_pair_chart_type.mapper

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdatec.android.R
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval
import com.evdatec.android.view.injection.qualifiers.AppSharedPreferences
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair.model.ChartParameters
import com.evdatec.android.view.markets_pair_chart_params.model.ChartParamsItem
import javax.inject.Inject

/**
 * The preferences are read only when building candle rows, and they are read again on every such
 * call, so a newly stored interval list shows up the next time the picker is built.
 */
class ChartTypeMapper @Inject constructor(
    @AppSharedPreferences
    private val sharedPreferences: SharedPreferences
) {

    /**
     * A null params makes every safe-call comparison false, so all rows come back unselected. At
     * most one top-indicator row and one bottom-indicator row can be selected.
     */
    fun mapItems(params: ChartParameters?, param: ChartParamType): List<ChartParamsItem> {
        val list = mutableListOf<ChartParamsItem>()

        when (param) {
            ChartParamType.INDICATOR -> {
                list += listOf(
                    ChartParamsItem.Header(R.string.markets_top_graph),
                    ChartParamsItem.TopIndicatorItem(
                        ChartParameter.TopIndicatorTypeMa,
                        params?.topIndicatorType == ChartParameter.TopIndicatorTypeMa
                    ),
                    ChartParamsItem.TopIndicatorItem(
                        ChartParameter.TopIndicatorTypeEma,
                        params?.topIndicatorType == ChartParameter.TopIndicatorTypeEma
                    ),
                    ChartParamsItem.TopIndicatorItem(
                        ChartParameter.TopIndicatorTypeBoll,
                        params?.topIndicatorType == ChartParameter.TopIndicatorTypeBoll
                    ),
                    ChartParamsItem.Header(R.string.markets_bottom_graph),
                    ChartParamsItem.BottomIndicatorItem(
                        ChartParameter.BottomIndicatorTypeMacd,
                        params?.bottomIndicatorType == ChartParameter.BottomIndicatorTypeMacd
                    ),
                    ChartParamsItem.BottomIndicatorItem(
                        ChartParameter.BottomIndicatorTypeKdj,
                        params?.bottomIndicatorType == ChartParameter.BottomIndicatorTypeKdj
                    ),
                    ChartParamsItem.BottomIndicatorItem(
                        ChartParameter.BottomIndicatorTypeRsi,
                        params?.bottomIndicatorType == ChartParameter.BottomIndicatorTypeRsi
                    )
                )
            }
            ChartParamType.SELECT_CANDLE -> {
                // The key holds the intervals as JSON, and a missing key falls back to the empty
                // default.
                val str = sharedPreferences.getString("AVAILABLE_RESOLUTIONS", "")
                // The TypeToken keeps the generic element type, so Gson builds a List of
                // TimeAxisInterval rather than raw maps.
                val data: List<TimeAxisInterval> = try {
                    Gson().fromJson(str, object : TypeToken<List<TimeAxisInterval?>?>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listOf()
                }

                // One row is added per stored interval, in stored order, and duplicates are not
                // removed. For example, stored [Min1, Hour1] with candleType CandleTypeHour1 gives
                // two rows, with only the second selected.
                data.forEach {
                    val chartParameter = mapTimeAxisToChartParam(it)
                    list += ChartParamsItem.CandleTypeItem(
                        chartParameter = chartParameter,
                        params?.candleType == chartParameter
                    )
                }
            }
            else -> {}
        }

        return list
    }

    /**
     * Each listed interval maps to its matching candle type. Any other value falls back to
     * CandleTypeMin10, so an unknown interval appears as a 10-minute row and can duplicate a real
     * Min10 row.
     */
    private fun mapTimeAxisToChartParam(timeAxisInterval: TimeAxisInterval): ChartParameter = when (timeAxisInterval) {
        TimeAxisInterval.TimeAxisIntervalMin1 -> ChartParameter.CandleTypeMin1
        TimeAxisInterval.TimeAxisIntervalMin5 -> ChartParameter.CandleTypeMin5
        TimeAxisInterval.TimeAxisIntervalMin10 -> ChartParameter.CandleTypeMin10
        TimeAxisInterval.TimeAxisIntervalMin15 -> ChartParameter.CandleTypeMin15
        TimeAxisInterval.TimeAxisIntervalMin30 -> ChartParameter.CandleTypeMin30
        TimeAxisInterval.TimeAxisIntervalHour1 -> ChartParameter.CandleTypeHour1
        TimeAxisInterval.TimeAxisIntervalHour3 -> ChartParameter.CandleTypeHour3
        TimeAxisInterval.TimeAxisIntervalHour6 -> ChartParameter.CandleTypeHour6
        TimeAxisInterval.TimeAxisIntervalHour12 -> ChartParameter.CandleTypeHour12
        TimeAxisInterval.TimeAxisIntervalDay -> ChartParameter.CandleTypeDay
        TimeAxisInterval.TimeAxisIntervalWeek -> ChartParameter.CandleTypeWeek
        TimeAxisInterval.TimeAxisIntervalMonth -> ChartParameter.CandleTypeMonth
        TimeAxisInterval.TimeAxisIntervalMonth3 -> ChartParameter.CandleTypeMonth3
        else -> ChartParameter.CandleTypeMin10
    }
}
