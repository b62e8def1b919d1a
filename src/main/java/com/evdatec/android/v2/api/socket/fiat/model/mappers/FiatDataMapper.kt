/*
 * Converts received fiat limit and rate data, whose amounts arrive as strings, into up-level
 * models holding BigDecimal. The methods keep no state and may be called in any order. Absent
 * objects, absent fields and unparsable text all become zero instead of failing.
 */
package com.evdatec.android.v2.api.socket.fiat.model.mappers

import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.ReceivedFiatCurrencyLimits
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.ReceivedFiatLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencyLimit
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatLimit
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatRates
import java.math.BigDecimal
import javax.inject.Inject

class FiatDataMapper @Inject constructor() {

    fun lowToUpFiatCurrencyLimits(fiatLimits: ReceivedFiatCurrencyLimits?): FiatCurrencyLimit {
        // Because every failure becomes zero, a zero bound here cannot be told apart from a
        // missing or malformed one.
        val min = fiatLimits?.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val max = fiatLimits?.max?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return FiatCurrencyLimit(min = min, max = max)
    }

    fun lowToUpFiatLimits(fiatLimits: ReceivedFiatLimits?): FiatLimits {
        // Both sides are read the same way, and a null fiatLimits gives each side an empty
        // currency with zero min and max.
        val fromCurrency = fiatLimits?.fromCurrencyLimits?.currency ?: ""
        val fromMin = fiatLimits?.fromCurrencyLimits?.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val fromMax = fiatLimits?.fromCurrencyLimits?.max?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val from = FiatLimit(currency = fromCurrency, min = fromMin, max = fromMax)
        val toCurrency = fiatLimits?.toCurrencyLimits?.currency ?: ""
        val toMin = fiatLimits?.toCurrencyLimits?.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val toMax = fiatLimits?.toCurrencyLimits?.max?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val to = FiatLimit(currency = toCurrency, min = toMin, max = toMax)

        return FiatLimits(
            fromCurrencyLimits = from,
            toCurrencyLimits = to
        )
    }

    fun lowToUpFiatRates(receivedFiatRates: HashMap<String, HashMap<String, String>>) : List<FiatRates> {
        return receivedFiatRates.map { pair ->
            val decimalFiatPouple =  pair.value.mapValues { it.value.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            FiatRates(pair.key, decimalFiatPouple)
        }
    }

}
