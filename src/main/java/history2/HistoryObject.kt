/*
 * Holds a transaction's price, amount, date and TransactionType. Each enum constant carries a
 * string value, such as "sell" for SELL.
 */
package history2

import java.math.BigDecimal
import java.util.Date

data class HistoryObject(
    val price: BigDecimal,
    val amount: BigDecimal,
    val date: Date,
    val type: TransactionType
) {
    enum class TransactionType(val value: String) {
        SELL("sell"),
        BUY("buy"),
        UNKNOWN_TYPE(""),
        ;

        companion object {
        }
    }
}
