package api.messages

import cg.b_2

/**
 * Rates are kept as strings, and msf is the only nullable field.
 */
data class ReceivedTariff(
    @b_2("maker") val maker: String,
    @b_2("taker") val taker: String,
    @b_2("msf") val msf: String?,
    @b_2("discount_regular_k") val discountRegularK: String,
    @b_2("discount_special_k") val discountSpecialK: String,
    @b_2("") val discountDetails: ReceivedDiscountDetails,
    @b_2("special_currencies") val specialCurrencies: List<List<String>>
)
