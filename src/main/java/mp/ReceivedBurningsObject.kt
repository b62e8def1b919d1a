package mp

import cg.b_2

/**
 * Week bounds and the burned amount are kept as strings, and each defaults to null.
 */
data class ReceivedBurningsObject(
    @b_2("tsWeekStart")  var tsWeekStart: String? = null,
    @b_2("tsWeekEnd")    var tsWeekEnd: String? = null,
    @b_2("burned")       var burned: String? = null
)
