/*
 * A no-op selector callback for callers that need to ignore selection.
 */
package transaction.filter

import app.filters.FilterOption.Selector

val IgnoreSelection: (Selector<*>) -> Unit = {}
