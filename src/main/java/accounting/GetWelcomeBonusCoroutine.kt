package accounting

import app.currency.model.WelcomeBonus
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * Получает данные о приветственном бонусе
 */
internal suspend fun AccountingRepositoryImpl.getWelcomeBonus(): WelcomeBonus? =
        withContext(dispatchers.IO) {
            // An error in the body is thrown. A body without data gives null, not a bonus.
            val data = api.fetchWelcomeBonus()
                    .body()
                    .also { it.error?.let { error -> throw error } }
                    .data ?: return@withContext null

            val (
                    stopMoment,
                    burnMoment,
                    toBurn,
                    totalTurnover,
                    totalBonus,
                    details) = data
            // If any of these five fields is missing, no bonus is returned. Only details may be
            // absent.
            return@withContext if (
                stopMoment != null &&
                burnMoment != null &&
                toBurn != null &&
                totalTurnover != null &&
                totalBonus != null
            ) {
                // Moments are in seconds and become Date milliseconds, so 1700000000 becomes
                // 1700000000000. Sums that can't be parsed become zero.
                WelcomeBonus(
                        stopDate = Date(stopMoment * 1000),
                        hardStop = Date(burnMoment * 1000),
                        toSellSum = toBurn.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO,
                        tradesSum = totalTurnover.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO,
                        totalBonus = totalBonus,
                        shouldBuy50 = details?.get("depo_50") != null
                )
            } else {
                null
            }
        }
