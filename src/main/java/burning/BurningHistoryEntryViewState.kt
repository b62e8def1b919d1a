/*
 * Pairs a history period's text with its value's text.
 */
package burning

data class BurningHistoryEntryViewState(
    val period: String,
    val value: String
)
