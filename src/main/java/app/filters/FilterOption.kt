/*
 * Models the options a filter list can show: an enum selector with a title, a value and a sort
 * direction, or a custom period with optional from and to bounds. describe returns the concrete
 * class's simple name.
 */
package app.filters

import app.list.ListItem
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionPeriod
import auth.callbacks.Describable

sealed class FilterOption : Describable<String>, ListItem {
    override fun describe(): String = javaClass.simpleName

    data class Selector<out T : Enum<*>?>(
        val title: Int,
        val value: T,
        val sortOrder: TransactionDirection
    ) : FilterOption() {
        /**
         * Leaving out the direction sets it to UNKNOWN.
         */
        constructor(title: Int, value: T)
            : this(title, value, sortOrder = TransactionDirection.UNKNOWN)
    }

    data class CustomPeriod(
        val title: Int,
        val value: TransactionPeriod,
        val from: Long?,
        val to: Long?
    ) : FilterOption()
}
