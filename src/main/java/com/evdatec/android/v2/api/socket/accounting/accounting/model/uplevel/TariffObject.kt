/*
 * Holds a tariff's maker, taker and msf values, two discount factors, optional discount details
 * and per-currency commission entries.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal

data class TariffObject(
    val maker: BigDecimal,
    val taker: BigDecimal,
    val msf: BigDecimal,
    val discountRegularK: BigDecimal,
    val discountSpecialK: BigDecimal,
    val discountDetails: DiscountDetailsObject?,
    val specialCurrencies: List<SpecialCurrenciesObject>
)
