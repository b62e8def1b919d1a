/*
 * Parses JSON into nullable chart parameters with the default Json instance, so a JSON null yields
 * null. Malformed input throws.
 */
package app.di

import app.markets.chart.ChartParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

val namedChartParamsProvider: (String) -> ChartParameters? = {
    Json.decodeFromString<ChartParameters?>(it)
}
