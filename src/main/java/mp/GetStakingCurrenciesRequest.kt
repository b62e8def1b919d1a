package mp

import cg.b_2

/**
 * Both id and type default to fixed values, so two default instances are equal.
 */
data class GetStakingCurrenciesRequest(
    @b_2("id")   val id: String = "GetStakingCurrenciesRequest",
    @b_2("type") val type: String = "staking.getCurrencies"
)
