/*
 * Parsed assets-history point, a balance at a moment in time.
 */
package com.evdatec.android.v2.api.socket.accounting.history.model.uplevel

import java.math.BigDecimal
import java.util.Date

data class AssetsHistoryObject(
        val date: Date,
        val balance: BigDecimal
)
