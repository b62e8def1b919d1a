/*
 * Pairs a currency name with an account id and its commission.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal

data class SpecialCurrenciesObject(
    val name: String,
    val accountId: Long,
    val commission: BigDecimal
)
