/*
 * Holds a minimum and maximum as BigDecimal, and FiatDataMapper sets absent ones to zero.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

import java.math.BigDecimal

data class FiatCurrencyLimit(
    val min: BigDecimal,
    val max: BigDecimal
)
