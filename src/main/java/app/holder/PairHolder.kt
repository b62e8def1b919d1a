/*
 * Wraps a single ChartRemote as a read-only pair property.
 */
package app.holder

import app.chart.remote.ChartRemote

class PairHolder(
    val pair: ChartRemote
)
