/*
 * Describes one side's limit as a currency string with its BigDecimal minimum and maximum.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

import java.math.BigDecimal

data class FiatLimit(
    val currency: String,
    val min: BigDecimal,
    val max: BigDecimal
)
