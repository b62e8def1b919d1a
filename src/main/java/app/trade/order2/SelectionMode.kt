/*
 * Whether an order list item is shown with selection enabled.
 */
package app.trade.order2

enum class SelectionMode { WITH_SELECTION, WITHOUT_SELECTION }
