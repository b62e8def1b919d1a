package api.messages

import cg.b_2

/**
 * Each metric has a matching field with the Dk suffix, and every value is held as a string.
 */
data class ReceivedDiscountDetails(
    @b_2("vol_30d") val vol30d: String,
    @b_2("vol_30d_dk") val vol30dDk: String,

    @b_2("min_1d_rest") val min1dRest: String,
    @b_2("min_1d_rest_dk") val min1dRestDk: String,

    @b_2("min_1d_kex_rest") val min1dKexRest: String,
    @b_2("min_1d_kex_rest_dk") val min1dKexRestDk: String,

    @b_2("min_1d_activity_rest") val min1dActivityRest: String,
    @b_2("min_1d_activity_rest_dk") val min1dActivityRestDk: String
)
