/*
 * Pairs each chart setting with the string resource id of its label.
 */
package app.markets.chart

import com.evdatec.android.R

enum class ChartSetting(val value: Int){
    INDICATOR(value = R.string.chart_controls_indicator),
    SELECT_CANDLE(value = R.string.chart_settings_candle);
}
