/*
 * Maps account messages to app models: received balance records become BalanceObject values with
 * safe defaults, and outgoing trade fields become the string-based TradeFields message.
 */
package accounts

import api.messages.ReceivedBalanceObject
import api.messages.TradeFields
import app.currency.model.BalanceObject
import app.currency.model.SendingTradeFields
import java.math.BigDecimal

object AccountMapper {

    /**
     * A null list gives an empty list, while a null entry or an unparseable amount gives empty
     * strings, zero amounts and the UNKNOWN account type.
     */
    fun toAccountList(objects: List<ReceivedBalanceObject?>?): List<BalanceObject> {
        if (objects == null) return emptyList()
        return objects.map { account ->
            BalanceObject(
                account?.currencyCode ?: "",
                account?.currencyName ?: "",
                account?.total?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                account?.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                account?.reserved?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                when (account?.account) {
                    2401 -> BalanceObject.AccountType.DEFAULT_ACCOUNT
                    2411 -> BalanceObject.AccountType.ECOSYSTEM_ACCOUNT
                    else -> BalanceObject.AccountType.UNKNOWN
                }
            )
        }
    }

    /**
     * toPlainString avoids exponent notation, so a volume of 1E+3 is sent as 1000.
     */
    fun toDto(fields: SendingTradeFields): TradeFields {
        return TradeFields(
            fields.pair.toString(),
            fields.orderedVolume.toPlainString(),
            fields.limitPrice?.toPlainString(),
            fields.tradeIntent.value,
            fields.modifier?.value
        )
    }
}
