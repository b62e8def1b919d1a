/*
 * Holds optional take-profit levels, offsets and limit prices as nullable BigDecimal values, each
 * defaulting to null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal

data class SendingTakeProfitFields(
    val tpActivateLevel: BigDecimal? = null,
    val tpSubmitOffset: BigDecimal? = null,
    val tpSubmitLevel: BigDecimal? = null,
    val tpLimitPrice: BigDecimal? = null,
    val tpLimitPriceOffset: BigDecimal? = null
)
