package api.messages

import cg.b_2

/**
 * convertPath, iso4217Code and extra are nullable, so callers must handle each one missing.
 */
data class ReceivedCurrency(
    @b_2("currencyCode") val currencyCode: String,
    @b_2("currencyName") val currencyName: String,
    @b_2("e") val currencyScale: Int,
    @b_2("convertPath") val convertPath: List<Map<String, Boolean>>?,
    @b_2("iso4217Code") val iso4217Code: Long?,
    @b_2("state") val state: Int,
    @b_2("extra") val extra: ReceivedCurrencyExtra?
)
