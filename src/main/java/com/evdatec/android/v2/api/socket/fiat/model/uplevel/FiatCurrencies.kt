/*
 * Groups crypto and fiat currency lists with a single default fiat currency string.
 */
package com.evdatec.android.v2.api.socket.fiat.model.uplevel

data class FiatCurrencies(
    val cryptoCurrencies: List<String>,
    val fiatCurrencies: List<String>,
    val defaultFiatCurrency: String
)
