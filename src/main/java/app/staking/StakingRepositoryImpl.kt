/*
 * Fetches staking data from the remote source and turns each response into domain objects. Each
 * method waits on the source's single result inside the IO dispatcher, so callers suspend without
 * blocking their own thread. A response carrying an error is rethrown before any mapping, and a
 * missing payload yields an empty list or a zero total instead of null.
 */
package app.staking

import app.ui.util.parseOrZero
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import staking.mapper.StakingMapper
import staking.Burnings
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingCurrency
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingReward
import com.evdatec.android.v2.api.socket.staking.model.uplevel.StakingRewards
import staking.remote.StakingRemoteDataSource
import java.math.BigDecimal
import java.util.Date

class StakingRepositoryImpl(
    val api: StakingRemoteDataSource,
    val mapper: StakingMapper,
    val dispatcher: Dispatchers
) :
    StakingRepository {
    override suspend fun getBurnings() = coroutineScope {
        withContext(dispatcher.IO) {
            with(api.getBurnings().blockingGet()) {
                // Both error fields are checked first, so either kind of failure reaches the
                // caller as an exception rather than as an empty list.
                error?.also {
                    throw it
                }
                devError?.also {
                    throw it
                }
                // Timestamps are in seconds and Date takes milliseconds, so 1000 becomes
                // Date(1000000); a null timestamp falls back to 0, the epoch, and a null amount
                // becomes zero.
                this.burnings?.map {
                    Burnings(
                        startDate = Date((it.tsWeekStart?.toLong()?:0) * 1000),
                        endDate = Date((it.tsWeekEnd?.toLong()?:0) * 1000),
                        burned = it.burned?.parseOrZero()?:BigDecimal.ZERO
                    )

                }
            } ?: emptyList()
        }
    }

    override suspend fun getStakingCurrencies() = coroutineScope {
        withContext(dispatcher.IO) {
            with(api.getStakingCurrencies().blockingGet()) {
                // Only the error field is checked before mapping, and a null currency list gives
                // an empty result.
                error?.also {
                    throw it
                }
                currencies?.map {
                    StakingCurrency(
                        code = it.currencyCode,
                        name = it.currencyName,
                        minForStaking = it.minForStaking.parseOrZero(),
                        disabled = it.disabled,
                    )
                } ?: emptyList()
            }
        }
    }

    override suspend fun getClientStakeDistributions(clientId: String) = coroutineScope {
        withContext(dispatcher.IO) {
            with(
                api.getClientStakeDistributions(clientId).blockingGet()

            ) {
                error?.also { throw it }
                devError?.also { throw it }


                data?.asJsonObject?.let {
                    // The total is built from its JSON string, so BigDecimal keeps the decimal
                    // value exact.
                    val total = BigDecimal(it.get("total").asString)
                    val items = it.get("items").asJsonArray
                    // Each item is an array: [epoch seconds, ..., ..., total reward, staked]
                    val rewards: List<StakingReward> = items.mapNotNull {
                        // A row is kept only if it is an array of at least five elements, none of
                        // them JSON null; a four-element or partly null row is skipped instead of
                        // failing the whole list.
                        if (
                            it is JsonArray
                            && it.size() >= 5
                            && it.none { it is JsonNull }
                        ) {

                            StakingReward(
                                date = Date(it.get(0).asLong * 1000),
                                reward = BigDecimal(it.get(3).asString),
                                total = BigDecimal(it.get(4).asString)
                            )
                        } else null
                    }
                    // A null payload gives a zero total with no rewards.
                    StakingRewards(total, rewards)
                } ?: StakingRewards(BigDecimal.ZERO, emptyList())

            }
        }
    }

}
