/*
 * Implements DocumentRepository on top of ChartApi. Each suspend method moves to the IO
 * dispatcher, waits on the API call's blockingGet, throws any error carried in the response, and
 * maps the response into an app model. Missing or unparsable fields become zero, empty values or
 * Uri.EMPTY rather than null. The methods share only the injected api, mapper and dispatcher, so
 * no call order is required.
 */
package documents

import android.net.Uri
import api.ChartApi
import app.amount.AmountMapper
import app.fiat.FiatBuyRates
import app.fiat.FiatCurrencies
import app.fiat.FiatCurrencyLimits
import app.fiat.FiatRates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class FiatRepositoryImpl(
    private val api: ChartApi,
    private val mapper: AmountMapper,
    private val dispatcher: Dispatchers
) : DocumentRepository {
    /** FiatRates */
    override suspend fun getDocuments(
    ) = coroutineScope {
        // blockingGet holds its thread until the call finishes, so it runs on IO instead of the
        // caller's dispatcher.
        withContext(dispatcher.IO) {
            val response = api.fetchBalances().blockingGet()
            // An error inside the response is thrown, so callers see it as an exception rather
            // than as an empty result.
            response.error?.let { throw it }
            // Each map entry becomes one FiatRates: null keys become empty strings, and null or
            // unparsable values become zero (for example "abc" gives 0). A null map gives an empty
            // list.
            response.rates?.let { rates ->
                rates.map { (fiat, rate) ->
                    FiatRates(fiat.orEmpty(), rate.orEmpty().entries.associate { (code, value) -> code.orEmpty() to (value?.toBigDecimalOrNull() ?: BigDecimal.ZERO) })
                }
            } ?: emptyList()
        }
    }

    /** FiatDepositUrl */
    override suspend fun getDocumentUri(
        address: String,
        cryptoCurrency: String,
        fiatAmount: String,
        fiatCurrency: String,
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchCandles(address, cryptoCurrency, fiatAmount, fiatCurrency).blockingGet()
            response.error?.let { throw it }
            // A missing url yields Uri.EMPTY, so the result is never null.
            response.url?.let { Uri.parse(it) } ?: Uri.EMPTY
        }
    }

    /** FiatBuyRates */
    override suspend fun getDocument(
        fiatCurrency: String,
        cryptoCurrency: String,
        fields: String
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchTrades(fiatCurrency, cryptoCurrency, fields).blockingGet()
            response.error?.let { throw it }
            // A null or malformed number becomes zero, which looks the same as a real zero rate.
            val rate = response.rate?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val subtotalTo = response.subtotalTo?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val totalFrom = response.totalFrom?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            FiatBuyRates(rate, subtotalTo, totalFrom)
        }
    }

    /** FiatCurrencyLimits */
    override suspend fun getDocumentInfo(
        cryptoCurrency: String,
        fiatCurrency: String,
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchTickers(cryptoCurrency, fiatCurrency).blockingGet()
            response.error?.let { throw it }
            // Converting the limits is left to AmountMapper.toAmountPair.
            FiatCurrencyLimits(mapper.toAmountPair(response.fromCurrencyLimits), mapper.toAmountPair(response.toCurrencyLimits))
        }
    }

    /** FiatCurrencies */
    override suspend fun getDocumentTypes(
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchStatus().blockingGet()
            response.error?.let { throw it }
            // Null lists become empty lists, and a missing default currency becomes an empty
            // string.
            FiatCurrencies(
                defaultFiatCurrency = response.defaultFiatCurrency ?: "",
                cryptoCurrencies = response.cryptoCurrencies ?: listOf(),
                fiatCurrencies = response.fiatCurrencies ?: listOf()
            )
        }
    }
}
