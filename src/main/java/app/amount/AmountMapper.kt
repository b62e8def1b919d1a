/*
 * Turns an optional server limits object into a FiatCurrencyLimit, parsing the min and max strings
 * as BigDecimal and using zero for a null object, a null field or an unparseable string.
 */
package app.amount

import api.fiat.ReceivedFiatCurrencyLimits
import app.fiat.FiatCurrencyLimit
import java.math.BigDecimal

/**
 * Преобразователь данных ответа от сервера на уровне app
 */
object AmountMapper {

    fun toAmountPair(limits: ReceivedFiatCurrencyLimits?): FiatCurrencyLimit {

        var min = BigDecimal.ZERO
        var max = BigDecimal.ZERO

        limits?.let {

            // For example, a max of "abc" becomes zero, so an invalid limit looks the same as a
            // missing one.
            it.min?.let { minPresent ->
                min = minPresent.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }

            it.max?.let { maxPresent ->
                max = maxPresent.toBigDecimalOrNull() ?: BigDecimal.ZERO
            }
        }

        return FiatCurrencyLimit(min, max)
    }
}
