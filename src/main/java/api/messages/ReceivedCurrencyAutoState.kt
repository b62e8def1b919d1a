package api.messages

import cg.b_2

/**
 * timestamp is non-null, but either state string may be null.
 */
data class ReceivedCurrencyAutoState(
    @b_2("ts") val timestamp: Long,
    @b_2("p_state") val pState: String?,
    @b_2("c_state") val cState: String?
)
