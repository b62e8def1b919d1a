package currency.pairs

import cg.b_2

/**
 * Both fields have defaults, so a no-argument instance is the whole unsubscribe request.
 */
data class UnsubscribeCurrencyPairsRequest(
    @b_2("id")
    val id: String = "UnsubscribeCurrencyPairsRequestId",
    @b_2("type")
    val type: String = "unsubscribePairs"
)
