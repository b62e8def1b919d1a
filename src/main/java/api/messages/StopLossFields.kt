package api.messages

import cg.b_2

/**
 * All three stop-loss values are optional strings and may each be absent.
 */
data class StopLossFields(
    @b_2("sl_submit_level") val slSubmitLevel: String?,
    @b_2("sl_limit_price") val slLimitPrice: String?,
    @b_2("sl_limit_price_offset") val slLimitPriceOffset: String?
)
