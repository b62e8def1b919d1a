/*
 * Pairs one currency string with a map of string keys to BigDecimal rates.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

import java.math.BigDecimal

data class FiatRates(
    val currency: String,
    val rates: Map<String, BigDecimal>
)
