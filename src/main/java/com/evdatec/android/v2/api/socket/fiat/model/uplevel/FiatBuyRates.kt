/*
 * Groups a rate with subtotal and total amounts, all kept as exact BigDecimal values.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

import java.math.BigDecimal

data class FiatBuyRates(
    val rate: BigDecimal,
    val subtotalTo: BigDecimal,
    val totalFrom: BigDecimal
)
