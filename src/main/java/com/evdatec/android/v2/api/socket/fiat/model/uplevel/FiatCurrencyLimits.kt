/*
 * Pairs the from-side and to-side min/max limits, with no currency strings attached.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

data class FiatCurrencyLimits(val fromCurrencyLimits: FiatCurrencyLimit, val toCurrencyLimits: FiatCurrencyLimit)
