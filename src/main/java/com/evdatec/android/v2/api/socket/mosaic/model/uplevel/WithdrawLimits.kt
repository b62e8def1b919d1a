/*
 * Groups the withdrawal and deposit limits with the amount used against each. Each read of
 * emptyObject builds a new instance with all four set to zero.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import java.math.BigDecimal

data class WithdrawLimits(
        val withdrawLimit: BigDecimal,
        val withdrawUsage: BigDecimal,
        val depositLimit: BigDecimal,
        val depositUsage: BigDecimal
) {
    companion object {
        val emptyObject: WithdrawLimits
            get() = WithdrawLimits(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO)
    }
}
