/*
 * Pairs the from and to FiatLimit values, as built by FiatDataMapper.lowToUpFiatLimits.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

data class FiatLimits(val fromCurrencyLimits: FiatLimit, val toCurrencyLimits: FiatLimit)
