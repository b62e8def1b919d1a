/*
 * Lists the fields an order list can be sorted by, each with a label resource. The chosen field is
 * held in FilterItem.OrderSortType and parcelled by name.
 */
package app.orderfilter2

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class OrderSortField(
    @StringRes val title: Int
) {
    CREATED_DATE(R.string.created_date),
    AVERAGE(R.string.average),
    PRICE(R.string.trade_price),
    AMOUNT(R.string.amount),
    TOTAL(R.string.trade_total),
}
