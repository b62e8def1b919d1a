/*
 * Immutable point in a balance history, pairing a Date with a BigDecimal balance.
 */
package app.assets

import java.math.BigDecimal
import java.util.Date

data class AssetsHistoryEntry(
        val date: Date,
        val balance: BigDecimal
)
