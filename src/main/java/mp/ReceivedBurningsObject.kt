/*
 * One week of burnings: the week bounds and the burned amount are kept as strings, and each is
 * null when absent.
 */
package mp

import com.google.gson.annotations.SerializedName

data class ReceivedBurningsObject(
    @SerializedName("tsWeekStart")  var tsWeekStart: String? = null,
    @SerializedName("tsWeekEnd")    var tsWeekEnd: String? = null,
    @SerializedName("burned")       var burned: String? = null
)
