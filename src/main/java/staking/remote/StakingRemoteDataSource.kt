package staking.remote

import d30.o_2
import mp.GetClientStakeDistributionsResponse
import mp.GetStakingBurningsResponse
import mp.GetStakingCurrenciesResponse

interface StakingRemoteDataSource {
    suspend fun getBurnings(): o_2<GetStakingBurningsResponse>
    suspend fun getStakingCurrencies(): o_2<GetStakingCurrenciesResponse>
    /**
     * Stake distributions are fetched for one currency at a time, and each call returns its own
     * response.
     */
    suspend fun getClientStakeDistributions(currency: String): o_2<GetClientStakeDistributionsResponse>
}
