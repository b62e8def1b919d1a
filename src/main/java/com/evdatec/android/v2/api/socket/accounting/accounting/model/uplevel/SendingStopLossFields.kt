/*
 * Holds optional stop-loss values as BigDecimal, each null unless supplied.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal

data class SendingStopLossFields(
    val slSubmitLevel: BigDecimal? = null,
    val slLimitPrice: BigDecimal? = null,
    val slLimitPriceOffset: BigDecimal? = null
)
