/*
 * Holds one reward row as three preformatted display strings.
 */
package com.evdatec.android.v2.velvirex.ui.stakingview

data class StakingRewardItem(
    val total: String,
    val reward: String,
    val date: String
)
