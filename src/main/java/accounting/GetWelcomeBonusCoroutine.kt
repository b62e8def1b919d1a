/*
 * Fetches welcome-bonus data on the IO dispatcher and maps it to a WelcomeBonus, returning null
 * when data or any required field is missing and throwing any error the response carries.
 */
package accounting

import app.currency.model.WelcomeBonus
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * Получает данные о приветственном бонусе
 */
internal suspend fun AccountingRepositoryImpl.getWelcomeBonus(): WelcomeBonus? =
        withContext(dispatcher.IO) {
            // The error is checked before data is read, so a failed response throws rather than
            // returning null.
            val data = api.getWelcomeBonus()
                    .blockingGet()
                    .also { it.error?.let { error -> throw error } }
                    .data ?: return@withContext null

            val stopMoment = data.stopMoment
            val burnMoment = data.burnMoment
            val toBurn = data.amountToBurn
            val totalTurnover = data.totalTurnover
            val totalBonus = data.totalBonus
            val details = data.details
            return@withContext if (
                stopMoment != null &&
                burnMoment != null &&
                toBurn != null &&
                totalTurnover != null &&
                totalBonus != null
            ) {
                // Date takes milliseconds, so each moment is multiplied by 1000 (1700 becomes
                // 1700000); unparsable amounts become zero, and hasDeposit depends only on a
                // "depo_50" detail entry.
                WelcomeBonus(
                        stopMoment = Date(stopMoment * 1000),
                        burnMoment = Date(burnMoment * 1000),
                        amountToBurn = toBurn.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO,
                        totalTurnover = totalTurnover.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO,
                        totalBonus = totalBonus,
                        hasDeposit = details?.get("depo_50") != null
                )
            } else {
                null
            }
        }
