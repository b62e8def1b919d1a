/*
 * Declares the suspending calls for staking burnings, staking currencies and client stake
 * distributions for one currency, each returning an RxJava Single of its response type.
 */
package staking.remote

import io.reactivex.Single
import mp.GetClientStakeDistributionsResponse
import mp.GetStakingBurningsResponse
import mp.GetStakingCurrenciesResponse

interface StakingRemoteDataSource {
    suspend fun getBurnings(): Single<GetStakingBurningsResponse>
    suspend fun getStakingCurrencies(): Single<GetStakingCurrenciesResponse>
    suspend fun getClientStakeDistributions(currency: String): Single<GetClientStakeDistributionsResponse>
}
