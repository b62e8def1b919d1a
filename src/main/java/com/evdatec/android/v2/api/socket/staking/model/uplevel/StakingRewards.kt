/*
 * Overall staking reward total together with the parsed per-row rewards.
 */
package com.evdatec.android.v2.api.socket.staking.model.uplevel

import java.math.BigDecimal

data class StakingRewards (
    val total   : BigDecimal,
    val rewards : List<StakingReward>
)
