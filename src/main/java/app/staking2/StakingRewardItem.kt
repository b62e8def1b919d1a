/*
 * Plain value holder for one staking reward row, with all three fields kept as strings.
 */
package app.staking2

data class StakingRewardItem(
    val total: String,
    val reward: String,
    val date: String
)
