/*
 * Sends staking queries over a websocket service and pairs each query with its reply through a
 * fresh random id. Both methods follow the same order. They build the request, then build a Single
 * over the incoming stream filtered to that id, then send the request. Finally they return the
 * Single for the caller to subscribe to. The work inside each method runs on the IO dispatcher
 * taken from the injected Dispatchers.
 */
package com.evdatec.android.v2.api.socket.staking.data

import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetClientStakeDistributionsRequest
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetClientStakeDistributionsResponse
import mp.GetStakingCurrenciesRequest
import com.evdatec.android.v2.api.socket.staking.model.lowlevel.GetStakingCurrenciesResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class StakingRemoteDataSourceImpl @Inject constructor(
        private val wsService: WsServiceWithObserver,
        private val dispatchers: Dispatchers
) : StakingRemoteDataSource {

    override suspend fun getStakingCurrencies(): Single<GetStakingCurrenciesResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            // A new UUID string on each call keeps concurrent requests apart, because replies on
            // the shared stream are matched only by this id.
            val getStakingRequest = GetStakingCurrenciesRequest(id = UUID.randomUUID().toString())

            // Subscribe before sending so the matching response is not missed.
            val responseSingle = wsService.receiveGetStakingRequest()
                    .filter { it.id == getStakingRequest.id }
                    .firstOrError()

            wsService.sendStakingRequest(getStakingRequest)

            // firstOrError makes the Single emit the first reply whose id matches. If the stream
            // completes with no match, the Single signals an error instead.
            return@withContext responseSingle
        }
    }

    override suspend fun getClientStakeDistributions(currency: String): Single<GetClientStakeDistributionsResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val getClientStakeDistributionsRequest = GetClientStakeDistributionsRequest(id = UUID.randomUUID().toString(), currency = currency)

            // Subscribe before sending so the matching response is not missed.
            val responseSingle = wsService.receiveClientStakeDistributionsResponse()
                    .filter { it.id == getClientStakeDistributionsRequest.id }
                    .firstOrError()

            // The caller's currency travels inside the request next to the id, so replies for
            // different currencies are still told apart by id alone.
            wsService.sendClientStakeDistributionsRequest(getClientStakeDistributionsRequest)

            return@withContext responseSingle
        }
    }


}
