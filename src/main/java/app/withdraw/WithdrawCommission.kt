/*
 * Holds a withdrawal's commission, total amount and maximum amount as BigDecimals.
 */
package app.withdraw

import java.math.BigDecimal

data class WithdrawCommission(
    val commission: BigDecimal,
    val totalAmount: BigDecimal,
    val maxAmount: BigDecimal
)
