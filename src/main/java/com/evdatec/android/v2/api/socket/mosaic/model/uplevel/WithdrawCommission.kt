/*
 * Carries a withdrawal's commission, total and maximum amounts. Each read of emptyObject builds a
 * fresh instance with all three set to zero.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import java.math.BigDecimal

data class WithdrawCommission(
        val commission: BigDecimal,
        val totalAmount: BigDecimal,
        val maxAmount: BigDecimal
) {
    companion object {
        val emptyObject: WithdrawCommission
            get() = WithdrawCommission(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)
    }
}
