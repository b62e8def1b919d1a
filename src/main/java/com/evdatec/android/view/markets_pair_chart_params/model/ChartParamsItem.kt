/*
 * Models the rows of the chart parameter list: a Header holding a title value, and three item
 * kinds that each wrap a ChartParameter with a selection flag. Every row exposes an id through
 * Identifiable.
 */
package com.evdatec.android.view.markets_pair_chart_params.model

import com.evdatec.android.view.markets_pair.model.ChartParameter
import ru.zentano.android.core.model.Identifiable

sealed class ChartParamsItem(
    open val chartParameter: ChartParameter? = null,
    open val isSelected: Boolean = false
) : Identifiable<String> {

    /**
     * The id is the simple class name of the wrapped parameter, or of the row class when there is
     * no parameter, so every Header gets the id Header.
     */
    override val id: String
        get() = chartParameter?.javaClass?.simpleName ?: this.javaClass.simpleName

    data class Header(val title: Int) : ChartParamsItem()

    data class TopIndicatorItem(
        override val chartParameter: ChartParameter,
        override val isSelected: Boolean = false
    ) : ChartParamsItem(chartParameter, isSelected)

    data class BottomIndicatorItem(
        override val chartParameter: ChartParameter,
        override val isSelected: Boolean = false
    ) : ChartParamsItem(chartParameter, isSelected)

    data class CandleTypeItem(
        override val chartParameter: ChartParameter,
        override val isSelected: Boolean = false
    ) : ChartParamsItem(chartParameter, isSelected)
}
