/*
 * Collects the current state of the five filters together with the screen type. Each field
 * defaults to a default-constructed filter item, so OrderHistoryHeader() starts on ORDER_HISTORY
 * with every filter at its default.
 */
package app.orderfilter2

data class OrderHistoryHeader(
    val screenType: ScreenType = ScreenType.ORDER_HISTORY,
    val sort: FilterItem.OrderSortType = FilterItem.OrderSortType(),
    val period: FilterItem.Period = FilterItem.Period(),
    val orderType: FilterItem.OrderType = FilterItem.OrderType(),
    val action: FilterItem.Action = FilterItem.Action(),
    val pair: FilterItem.Pair = FilterItem.Pair()
)
