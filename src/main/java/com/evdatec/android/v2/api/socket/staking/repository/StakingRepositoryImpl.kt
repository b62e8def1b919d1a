/*
 * Wraps the remote staking source in suspend calls. Each method runs the request on the IO
 * dispatcher, waits for it, rethrows any error the response carries, and maps the payload to
 * up-level models, giving an empty result when the payload is absent.
 */
package com.evdatec.android.v2.api.socket.staking.repository

import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSource
import com.evdatec.android.v2.api.socket.staking.model.mappers.lowToUpStakingCurrency
import com.evdatec.android.v2.api.socket.staking.model.mappers.lowUpToStakingRewards
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingRewards
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class StakingRepositoryImpl @Inject
constructor(private val remoteDataSource: StakingRemoteDataSource) : StakingRepository {

    override suspend fun getStakingCurrencies(): List<StakingCurrency> = coroutineScope {
        withContext(Dispatchers.IO) {
            // blockingGet holds the thread until the result arrives, which is why the call sits
            // inside withContext(Dispatchers.IO).
            val data = remoteDataSource.getStakingCurrencies().blockingGet()
            data.error?.let { throw it }
            data.currencies?.map { lowToUpStakingCurrency(it) } ?: emptyList()
        }
    }

    override suspend fun getClientStakeDistributions(currency: String): StakingRewards = coroutineScope {
        withContext(Dispatchers.IO) {
            val data = remoteDataSource.getClientStakeDistributions(currency).blockingGet()
            data.error?.let { throw it }
            // error is checked first, so when both are set only error propagates.
            data.devError?.let { throw it }
            // A missing payload gives a zero amount and an empty list, never null.
            data.data?.let { lowUpToStakingRewards(it) } ?: StakingRewards(BigDecimal.ZERO, emptyList())
        }
    }
}
