package staking

import java.math.BigDecimal
import java.util.Date

/** KICK burned in one week, as StakingRepositoryImpl reads it from `staking.getBurnings`. */
data class Burnings(
    val startDate: Date,
    val endDate: Date,
    val burned: BigDecimal
)
