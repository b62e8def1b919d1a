package mp

import cg.b_2

/**
 * Each instance shares one fixed id unless a different id is passed in.
 */
data class GetStakingBurningsRequest(
    @b_2("id")   val id: String = "GetStakingBurningsRequest",
    @b_2("type") val type: String = "staking.getBurnings"
)
