package currency.pairs

import cg.b_2

/**
 * Both fields have defaults, so a no-argument instance is the whole subscribe request.
 */
data class GetCurrencyPairsAndSubscribeRequest(
    @b_2("id")
    val id: String = "GetCurrencyPairsAndSubscribeRequestId",
    @b_2("type")
    val type: String = "getPairsAndSubscribe"
)
