/*
 * Declares suspending calls that return the staking currencies and, for one currency string, its
 * reward distributions as StakingRewards.
 */
package com.evdatec.android.v2.api.socket.staking.repository

import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingRewards

interface StakingRepository {
    suspend fun getStakingCurrencies(): List<StakingCurrency>
    suspend fun getClientStakeDistributions(currency: String): StakingRewards
}
