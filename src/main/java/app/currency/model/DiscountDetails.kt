/*
 * Holds eight non-null BigDecimal figures in four pairs, each with a Dk counterpart, as one
 * immutable value with generated equality and copy.
 */
package app.currency.model

import java.math.BigDecimal

data class DiscountDetails(
    val vol30d: BigDecimal,
    val vol30dDk: BigDecimal,
    val min1dRest: BigDecimal,
    val min1dRestDk: BigDecimal,
    val min1dKexRest: BigDecimal,
    val min1dKexRestDk: BigDecimal,
    val min1dActivityRest: BigDecimal,
    val min1dActivityRestDk: BigDecimal,
) {
    /**
     * Replaces the generated text so it is labelled DiscountDetailsObject instead of the class
     * name.
     */
    override fun toString(): String =
        "DiscountDetailsObject(vol30d=$vol30d, vol30dDk=$vol30dDk, min1dRest=$min1dRest, " +
            "min1dRestDk=$min1dRestDk, min1dKexRest=$min1dKexRest, min1dKexRestDk=$min1dKexRestDk, " +
            "min1dActivityRest=$min1dActivityRest, min1dActivityRestDk=$min1dActivityRestDk)"
}
