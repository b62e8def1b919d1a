/*
 * Groups eight BigDecimal values in four pairs, each field having a twin with a Dk suffix, and
 * adds no members beyond the generated data-class ones.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal

data class DiscountDetailsObject(
    val vol30d: BigDecimal,
    val vol30dDk: BigDecimal,
    val min1dRest: BigDecimal,
    val min1dRestDk: BigDecimal,
    val min1dKexRest: BigDecimal,
    val min1dKexRestDk: BigDecimal,
    val min1dActivityRest: BigDecimal,
    val min1dActivityRestDk: BigDecimal,
)
