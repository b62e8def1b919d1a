/*
 * A sort choice made of a title and a direction; it can be parcelled and serialized and yields an
 * analytics key.
 */
package sort.model

import android.os.Parcelable
import analytics.SortOrder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("com.evdatec.android.view.sort.model.SortType")
data class SortType(val title: SortTypeTitle, val isReverse: Boolean = false) : Parcelable {
  fun analyticsKey(): String {
    // Joins the title's analytics event and the order with a hyphen: isReverse false uses ASK and
    // true uses DESK.
    val sortOrder = if (isReverse) SortOrder.DESK else SortOrder.ASK
    return "${title.eventForAnalytics}-$sortOrder"
  }
}
