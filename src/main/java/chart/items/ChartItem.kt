/*
 * Models entries of a chart settings list: candle-type rows that carry a parameter and a selection
 * flag, and header rows that carry a title resource.
 */
package chart.items

import app.markets.chart.ChartParameter

import auth.callbacks.Describable

sealed class ChartItem(
    private val label: ChartParameter?,
    private val selected: Boolean
) : Describable<String> {

    /**
     * Uses the parameter's class name when one is present, otherwise the item's own class name, so
     * a Header describes itself as Header.
     */
    final override fun describe(): String =
        parameter?.javaClass?.simpleName ?: javaClass.simpleName

    open val parameter: ChartParameter?
        get() = label

    open val isSelected: Boolean
        get() = selected

    data class CandleTypeItem(
        val chartParameter: ChartParameter,
        override val isSelected: Boolean
    ) : ChartItem(chartParameter, isSelected) {

        override val parameter: ChartParameter
            get() = chartParameter

    }

    data class Header(val title: Int) : ChartItem(null, false)

}
