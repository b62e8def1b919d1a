package app.profile5

import cg.b_2

/**
 * Every field is nullable, so callers must handle null for each, including both lists.
 */
data class ReceivedClientEnvironmentObject(
    @b_2("favoritePairs") val favoritePairs: List<String>?,
    @b_2("favoriteCurrency") val favoriteCurrency: String?,
    @b_2("tariffType") val tariffType: Long?,
    @b_2("allowSpecialFee") val allowSpecialFee: Boolean?,
    @b_2("extFeeCurrencies") val extFeeCurrencies: List<String>?
)
