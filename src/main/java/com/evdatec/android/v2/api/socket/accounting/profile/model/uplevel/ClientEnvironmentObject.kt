/*
 * Up-level client environment built by the mapper, with the received fields but no JSON
 * annotations.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.model.uplevel

public data class ClientEnvironmentObject(
    val favoritePairs: List<String>?,
    val favoriteCurrency: String?,
    val tariffType: Long?,
    val allowSpecialFee: Boolean?,
    val extFeeCurrencies: List<String>?
)
