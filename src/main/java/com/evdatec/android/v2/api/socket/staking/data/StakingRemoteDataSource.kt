/*
 * Declares two staking queries for the remote layer. Each suspends, then hands back a Single that
 * yields the server's response to that query.
 */
package com.evdatec.android.v2.api.socket.staking.data

import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetClientStakeDistributionsResponse
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetStakingCurrenciesResponse
import io.reactivex.Single

interface StakingRemoteDataSource {
    suspend fun getStakingCurrencies(): Single<GetStakingCurrenciesResponse>
    suspend fun getClientStakeDistributions(currency: String): Single<GetClientStakeDistributionsResponse>
}
