/*
 * Fetches staking data through the injected service by sending a request tagged with a fresh
 * random id and returning a Single built from the matching response stream. Each of the three
 * methods switches to the IO dispatcher. It derives the response from the service's flow, filtered
 * on that id, before it sends the request. It returns that Single without waiting on it, and calls
 * share no state.
 */
package staking.remote

import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import mp.GetClientStakeDistributionsRequest
import mp.GetClientStakeDistributionsResponse
import mp.GetStakingBurningsRequest
import mp.GetStakingBurningsResponse
import mp.GetStakingCurrenciesRequest
import mp.GetStakingCurrenciesResponse
import app.rx.WsServiceWithObserver
import app.rx.requestBurnings
import app.rx.requestClientStakeDistributions
import app.rx.requestStakingCurrencies
import java.util.UUID

class StakingRemoteDataSourceImpl(val service: WsServiceWithObserver, val dispatchers: Dispatchers) :
    StakingRemoteDataSource {

    override suspend fun getBurnings(): Single<GetStakingBurningsResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val requestCode = 2
            // A new UUID for each call keeps concurrent requests of the same kind from taking each
            // other's responses.
            val requestId = UUID.randomUUID().toString()
            val request = GetStakingBurningsRequest(requestId)
            // Only the response carrying this request's id is taken
            val response = h_2(i_2(service.api.getStakingBurningsFlow()) { it.id == request.id })
            // The request goes out only after the filtered response is built, so the returned
            // Single is already tied to this id.
            service.requestBurnings(request)
            response
        }
    }

    override suspend fun getStakingCurrencies(): Single<GetStakingCurrenciesResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val requestCode = 2
            val requestId = UUID.randomUUID().toString()
            val request = GetStakingCurrenciesRequest(requestId)
            val response = h_2(i_2(service.api.getStakingCurrenciesFlow()) { it.id == request.id })
            service.requestStakingCurrencies(request)
            response
        }
    }

    override suspend fun getClientStakeDistributions(currency: String): Single<GetClientStakeDistributionsResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val requestId = UUID.randomUUID().toString()
                // The currency is passed through unchanged, and the request id is again the only
                // key the response is matched on.
                val req = GetClientStakeDistributionsRequest(requestId, currency = currency)
                val response = h_2(i_2(service.api.getClientStakeDistributionsFlow()) { it.id == req.id })
                service.requestClientStakeDistributions(req)
                response
            }
        }
}
