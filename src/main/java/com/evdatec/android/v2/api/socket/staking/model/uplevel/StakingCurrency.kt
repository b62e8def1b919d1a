/*
 * Immutable staking currency with its minimum stake amount and disabled flag.
 */
package com.evdatec.android.v2.api.socket.staking.model.uplevel

import java.math.BigDecimal

data class StakingCurrency(
    val code: String,
    val name: String,
    val minForStaking: BigDecimal,
    val disabled: Boolean
)
