/*
 * Declares the suspend staking reads the app needs: weekly burnings, staking currencies and one
 * client's reward distributions.
 */
package app.staking

import staking.Burnings
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingRewards

interface StakingRepository {
    suspend fun getBurnings(): List<Burnings>
    suspend fun getStakingCurrencies(): List<StakingCurrency>
    suspend fun getClientStakeDistributions(clientId: String): StakingRewards

}
