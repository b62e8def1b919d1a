/*
 * Captures two Date moments, three BigDecimal amounts and a deposit flag as one immutable value.
 */
package app.currency.model

import java.math.BigDecimal
import java.util.Date

data class WelcomeBonus(
    val stopMoment: Date,
    val burnMoment: Date,
    val amountToBurn: BigDecimal,
    val totalTurnover: BigDecimal,
    val totalBonus: BigDecimal,
    val hasDeposit: Boolean,
) {
    /**
     * The dates are rendered by Date.toString, which uses the JVM's default time zone.
     */
    override fun toString(): String =
        "WelcomeBonusObject(stopMoment=$stopMoment, burnMoment=$burnMoment, amountToBurn=$amountToBurn, " +
            "totalTurnover=$totalTurnover, totalBonus=$totalBonus, hasDeposit=$hasDeposit)"
}
