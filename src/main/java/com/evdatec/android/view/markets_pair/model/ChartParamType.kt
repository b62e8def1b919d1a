/*
 * Kinds of chart parameter, each tied to the string resource for its label.
 */
package com.evdatec.android.view.markets_pair.model

import com.evdatec.android.R

enum class ChartParamType(val value: Int) {
    INDICATOR(R.string.markets_indicator),
    SELECT_CANDLE(R.string.markets_select_candle),
}
