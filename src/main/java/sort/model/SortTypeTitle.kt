/*
 * Lists the sort titles, each with a string resource id and an analytics SortType; in this file
 * SortType names the analytics type, not the model class.
 */
package sort.model

import analytics.SortType
import com.evdatec.android.R
import kotlinx.serialization.SerialName

@SerialName("com.evdatec.android.view.sort.model.SortTypeTitle")
enum class SortTypeTitle(val value: Int, val eventForAnalytics: SortType) {
  PRICE(R.string.sortType_price, SortType.PRICE),
  AMOUNT(R.string.amount, SortType.AMOUNT),
  TOTAL(R.string.sortType_total, SortType.TOTAL)
}
