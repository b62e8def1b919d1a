/*
 * Chart styles, each with a stable integer code used to save a Compose MutableState across state
 * restoration.
 */
package com.evdatec.android.v2.chartscreen.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

sealed class ChartType(val value: Int) {
    object Bar : ChartType(0)
    object Candle : ChartType(1)
    object Line : ChartType(2)
    object Area : ChartType(3)

    companion object {
        /**
         * Saves only the integer code; restore maps it back to the matching singleton, and any
         * unknown code, for example 7, falls back to Candle.
         */
        val ChartTypeSaver: Saver<MutableState<ChartType>, Int> =
            Saver(
                save = { it.value.value },
                restore = { rawValue ->
                    mutableStateOf(
                        when (rawValue) {
                            Bar.value -> Bar
                            Candle.value -> Candle
                            Line.value -> Line
                            Area.value -> Area
                            else -> Candle
                        }
                    )
                }
            )
    }

}
