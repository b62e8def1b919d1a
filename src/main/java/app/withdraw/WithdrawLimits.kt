/*
 * Holds withdrawal and deposit limits alongside their usage, all as BigDecimals.
 */
package app.withdraw

import java.math.BigDecimal

data class WithdrawLimits(
    val withdrawLimit: BigDecimal,
    val withdrawUsage: BigDecimal,
    val depositLimit: BigDecimal,
    val depositUsage: BigDecimal
)
