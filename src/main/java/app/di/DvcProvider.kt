/*
 * Serializes chart parameters to JSON with the default Json instance.
 */
package app.di

import app.markets.chart.ChartParameters
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

val chartParamsProvider: (ChartParameters) -> String = {
    Json.encodeToString(it)
}
