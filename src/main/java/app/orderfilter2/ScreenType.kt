/*
 * Tells which order screen a header belongs to, and OrderHistoryHeader defaults to ORDER_HISTORY.
 */
package app.orderfilter2

enum class ScreenType {

    OPEN_ORDERS,
    ORDER_HISTORY

}
