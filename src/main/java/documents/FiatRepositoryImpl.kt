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
    override suspend fun getFiatRates(
    ) = coroutineScope {
        // The network call runs on the IO dispatcher, off the caller's thread.
        withContext(dispatcher.IO) {
            val response = api.fetchBalances()
            // The error is checked before any payload field is read, so a failed call throws to
            // the caller and never returns partial data.
            response.body().error?.let { throw it }
            // A null rates map yields an empty list. Each unparseable rate value becomes zero
            // instead of failing the whole list.
            response.body().rates?.let { rates ->
                rates.map { (fiat, rate) ->
                    FiatRates(fiat, rate.mapValues { it.value.toBigDecimalOrNull() ?: BigDecimal.ZERO })
                }
            } ?: emptyList()
        }
    }

    /** FiatDepositUrl */
    override suspend fun getFiatDepositUrl(
        address: String,
        cryptoCurrency: String,
        fiatAmount: String,
        fiatCurrency: String,
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchCandles(address, cryptoCurrency, fiatAmount, fiatCurrency)
            response.body().error?.let { throw it }
            // A missing URL gives Uri.EMPTY rather than null, so callers must check for empty.
            response.body().url?.let { Uri.parse(it) } ?: Uri.EMPTY
        }
    }

    /** FiatBuyRates */
    override suspend fun getFiatBuyRates(
        fiatCurrency: String,
        cryptoCurrency: String,
        fields: String
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchTrades(fiatCurrency, cryptoCurrency, fields)
            response.body().error?.let { throw it }
            // A missing or unparseable figure becomes zero, so a real zero rate looks the same as
            // an absent one.
            val rate = response.body().rate?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val subtotalTo = response.body().subtotalTo?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val totalFrom = response.body().totalFrom?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            FiatBuyRates(rate, subtotalTo, totalFrom)
        }
    }

    /** FiatCurrencyLimits */
    override suspend fun getFiatCurrencyLimits(
        cryptoCurrency: String,
        fiatCurrency: String,
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchTickers(cryptoCurrency, fiatCurrency)
            response.body().error?.let { throw it }
            FiatCurrencyLimits(mapper.toAmountPair(response.body().fromCurrencyLimits), mapper.toAmountPair(response.body().toCurrencyLimits))
        }
    }

    /** FiatCurrencies */
    override suspend fun getFiatCurrencies(
    ) = coroutineScope {
        withContext(dispatcher.IO) {
            val response = api.fetchStatus()
            response.body().error?.let { throw it }
            // Missing fields fall back to an empty string or empty lists.
            FiatCurrencies(
                defaultCurrency = response.body().defaultFiatCurrency ?: "",
                cryptoCurrencies = response.body().cryptoCurrencies ?: listOf(),
                fiatCurrencies = response.body().fiatCurrencies ?: listOf()
            )
        }
    }
}
