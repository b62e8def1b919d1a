/*
 * Wraps the remote fiat endpoints in suspend calls that return app-level models. Each method moves
 * to the injected IO dispatcher and waits on the data source's call with blockingGet. It then
 * throws any error carried in the response and maps or defaults the payload. Missing fields become
 * empty lists, Uri.EMPTY, an empty string or zero instead of null, so callers cannot tell an
 * absent value from an empty one. The class keeps no mutable state, so calls may run in any order.
 */
package com.evdatec.android.v2.api.socket.fiat.repository

import android.net.Uri
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSource
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatBuyRates
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencies
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencyLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatRates
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class FiatRepositoryImpl @Inject constructor(
    private val remoteDataSource: FiatRemoteDataSource,
    private val fiatDataMapper: FiatDataMapper,
    private val dispatchers: Dispatchers
) : FiatRepository {

    override suspend fun getFiatRates(): List<FiatRates> = coroutineScope {
        withContext(dispatchers.IO) {
            // blockingGet holds the current thread until the source emits, which is why the call
            // runs inside withContext on the IO dispatcher rather than on the caller's thread.
            val response = remoteDataSource.getFiatRates().blockingGet()
            // The error check runs before the payload is read, so a response carrying both an
            // error and rates still fails with that error.
            response.error?.let { throw it }
            // The whole rates list goes to lowToUpFiatRates in one call, whereas limits are mapped
            // one element at a time.
            return@withContext response.rates?.let { fiatDataMapper.lowToUpFiatRates(it) } ?: listOf()
        }
    }

    override suspend fun getFiatLimits(): List<FiatLimits> = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getFiatLimits().blockingGet()
            response.error?.let { throw it }
            return@withContext response.limits?.map { fiatDataMapper.lowToUpFiatLimits(it) } ?: listOf()
        }
    }

    override suspend fun getFiatDepositUrl(
        cryptoCurrency: String,
        cryptoAmount: String,
        fiatCurrency: String,
        fiatAmount: String
    ): Uri = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getFiatDepositUrl(
                cryptoCurrency = cryptoCurrency,
                cryptoAmount = cryptoAmount,
                fiatCurrency = fiatCurrency,
                fiatAmount = fiatAmount
            ).blockingGet()
            response.error?.let { throw it }
            // Uri.parse is applied to whatever string arrives; a null url returns Uri.EMPTY
            // instead of throwing.
            return@withContext response.url?.let { Uri.parse(it) } ?: Uri.EMPTY
        }
    }

    override suspend fun getFiatCurrencyLimits(
        fromCurrency: String,
        toCurrency: String
    ): FiatCurrencyLimits = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getFiatCurrencyLimits(
                fromCurrency = fromCurrency,
                toCurrency = toCurrency
            ).blockingGet()
            response.error?.let { throw it }
            // The from and to limits are mapped separately by the same mapper and then paired in
            // one result.
            return@withContext FiatCurrencyLimits(
                fromCurrencyLimits = fiatDataMapper.lowToUpFiatCurrencyLimits(response.fromCurrencyLimits),
                toCurrencyLimits = fiatDataMapper.lowToUpFiatCurrencyLimits(response.toCurrencyLimits)
            )
        }
    }

    override suspend fun getFiatCurrencies(): FiatCurrencies = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getFiatCurrencies().blockingGet()
            response.error?.let { throw it }
            return@withContext FiatCurrencies(
                cryptoCurrencies = response.cryptoCurrencies ?: listOf(),
                fiatCurrencies = response.fiatCurrencies ?: listOf(),
                defaultFiatCurrency = response.defaultFiatCurrency ?: ""
            )
        }
    }

    override suspend fun getFiatBuyRates(
        fromCurrency: String,
        toCurrency: String,
        amountCurrencyFrom: String
    ): FiatBuyRates = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getFiatBuyRates(
                fromCurrency = fromCurrency,
                toCurrency = toCurrency,
                amountCurrencyFrom = amountCurrencyFrom
            ).blockingGet()
            response.error?.let { throw it }
            // Each numeric string is parsed with toBigDecimalOrNull, so a missing or unparseable
            // value becomes zero; for example "1.25" gives 1.25 and "n/a" gives 0.
            return@withContext FiatBuyRates(
                rate = response.rate?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                subtotalTo = response.subtotalTo?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                totalFrom = response.totalFrom?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            )
        }
    }

}
