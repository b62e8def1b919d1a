/*
 * Read-only welcome bonus values, with data-class equality, copy and toString built from all six
 * constructor fields.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import java.math.BigDecimal
import java.util.Date

data class WelcomeBonusObject(
    val stopMoment: Date,
    val burnMoment: Date,
    val amountToBurn: BigDecimal,
    val totalTurnover: BigDecimal,
    val totalBonus: BigDecimal,
    val hasDeposit: Boolean
)
