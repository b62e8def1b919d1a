/*
 * Flattens a pair's orders into a history list, in input order, putting a date header before each
 * order whose creation day differs from the previous order's.
 */
package app.di.singletons

import app.auth.filter.ChangeFilter
import app.currency3.CurrencyPair
import app.orderfilter2.OrderHistoryItem
import app.trading.OrderObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderDateGrouper : ChangeFilter() {

    val shortDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
    val longDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    fun groupByDate(orders: List<OrderObject>, pair: CurrencyPair): List<OrderHistoryItem> {
        val list = mutableListOf<OrderHistoryItem>()

        val current = Calendar.getInstance()
        val currentYear = current.get(Calendar.YEAR)
        // Day key is year*1000 + day of year, unique per day since day of year stays below 1000;
        // seeding it with today means orders from today get no header.
        var currentDay = currentYear * 1000 + current.get(Calendar.DAY_OF_YEAR)

        for (order in orders) {
            current.time = order.createdTimestamp
            val dayOfYear = current.get(Calendar.YEAR) * 1000 + current.get(Calendar.DAY_OF_YEAR)
            if (currentDay != dayOfYear) {
                val year = current.get(Calendar.YEAR)
                // Dates in another year also show the year.
                val format = if (year != currentYear) longDateFormat else shortDateFormat
                list.add(OrderHistoryItem.DateItem(format.format(order.createdTimestamp)))
                currentDay = dayOfYear
            }
            list.add(OrderHistoryItem.OrderItem(order, pair.priceScale, pair.volumeScale, pair.price))
        }
        return list
    }

}
