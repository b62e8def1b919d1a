/*
 * One reward row: its date, reward amount and the row's subtotal.
 */
package com.evdatec.android.v2.api.socket.staking.model.uplevel

import java.math.BigDecimal
import java.util.Date

data class StakingReward(
    val date        : Date,
    val reward      : BigDecimal,
    val total       : BigDecimal
)
