/*
 * Implements the accounting repository by turning each suspend call into a blocking request on the
 * remote data source, run on the IO dispatcher. Each request method follows the same path: call
 * the api, wait with blockingGet, cast the result to its expected response type, rethrow a
 * non-null error field, then map the payload into app models or return an order id or nothing.
 * Balances and trade fields go through the shared AccountMapper. Currency and tariff payloads are
 * mapped inline, with lenient defaults for missing or unparsable values. The last two methods
 * delegate to package-level functions of the same name.
 */
package accounting

import accounts.AccountMapper
import app.currency.model.BalanceObject
import app.currency.model.CurrencyAutoState
import app.currency.model.CurrencyConvertPathObject
import app.currency.model.CurrencyExtra
import app.currency.model.CurrencyObject
import app.currency.model.DiscountDetails
import app.currency.model.SendingStopLossFields
import app.currency.model.SendingTakeProfitFields
import app.currency.model.SendingTradeFields
import app.currency.model.SpecialCurrencies
import app.currency.model.Tariff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import api.messages.AlterProfileResponse
import api.messages.CancelOrderResponse
import api.messages.CreateStopOrderResponse
import api.messages.CreateTradeOrderResponse
import api.messages.GetBalanceResponse
import api.messages.GetClientTariffResponse
import api.messages.GetCurrenciesResponse
import api.messages.SetFavoritePairResponse
import api.messages.StopLossFields
import api.messages.TakeProfitFields
import model.TradingPair
import app.currency3.CurrencyPair
import app.accounting.data.AccountingRemoteDataSource
import java.math.BigDecimal
import java.util.Date
import accounting.convertKex2Rp as convertKex2RpRequest
import accounting.getWelcomeBonus as getWelcomeBonusRequest

internal class AccountingRepositoryImpl(
    val api: AccountingRemoteDataSource,
    val mapper: AccountMapper,
    val dispatcher: Dispatchers
) : AccountingRepository {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAccounts(): List<BalanceObject> = coroutineScope {
        withContext(dispatcher.IO) {
            // blockingGet holds an IO worker thread until the request completes, which keeps the
            // caller's thread free. The cast expects the source to emit exactly this response
            // type; any other type throws ClassCastException.
            val response = (api.getBalance().blockingGet() as GetBalanceResponse)
            // The server error travels inside the response. Throwing it here surfaces it to the
            // suspend caller as an exception instead of returning partial data.
            response.error?.let { throw it }
            mapper.toAccountList(response.balance)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getHistory(): List<CurrencyObject> = coroutineScope {
        withContext(dispatcher.IO) {
            val response = (api.getCurrencies().blockingGet() as GetCurrenciesResponse)
            response.error?.let { throw it }
            response.currencies.map {
                // Only the first key and first value of each convertPath map are kept. An empty
                // map becomes an empty code with false, and a null path becomes an empty list. A
                // missing ISO 4217 code is stored as 0.
                CurrencyObject(
                    code = it.currencyCode,
                    name = it.currencyName,
                    scale = it.currencyScale,
                    convertPath = it.convertPath?.map { map ->
                        CurrencyConvertPathObject(
                            map.keys.firstOrNull().orEmpty(),
                            map.values.firstOrNull() ?: false
                        )
                    }.orEmpty(),
                    iso4217Code = it.iso4217Code ?: 0L,
                    state = CurrencyPair.PairStatus.fromValue(it.state),
                    extra = it.extra?.let { extraFields ->
                        // Timestamps arrive in seconds.
                        CurrencyExtra(
                            autoState = extraFields.autoState?.let { autoStateFields ->
                                CurrencyAutoState(
                                    timestamp = Date(1000 * autoStateFields.timestamp),
                                    pState = autoStateFields.pState.takeIf {
                                        // Only the exact BLOCKED value maps to BLOCKED; any other
                                        // value becomes UNKNOWN_TYPE, so states this code does not
                                        // know degrade instead of failing. Multiplying by 1000
                                        // turns seconds into the milliseconds Date expects, e.g.
                                        // 90 becomes Date(90000).
                                        it == CurrencyAutoState.AutoState.BLOCKED.value
                                    }?.let { CurrencyAutoState.AutoState.BLOCKED }
                                        ?: CurrencyAutoState.AutoState.UNKNOWN_TYPE,
                                    cState = autoStateFields.cState.takeIf {
                                        // Same rule as pState: anything other than the BLOCKED
                                        // value becomes UNKNOWN_TYPE.
                                        it == CurrencyAutoState.AutoState.BLOCKED.value
                                    }?.let { CurrencyAutoState.AutoState.BLOCKED }
                                        ?: CurrencyAutoState.AutoState.UNKNOWN_TYPE
                                )
                            },
                            withdrawBlock = extraFields.withdrawBlock?.let { Date(it * 1000) },
                            depositBlock = extraFields.depositBlock?.let { Date(it * 1000) }
                        )
                    }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateSettings(autoRenew: Boolean?): Tariff = coroutineScope {
        withContext(dispatcher.IO) {
            val response = (api.getClientTariff(autoRenew).blockingGet() as GetClientTariffResponse)
            response.error?.let { throw it }
            // Each decimal string is parsed leniently, so "0.0015" yields 0.0015, while an empty
            // or malformed string yields BigDecimal.ZERO instead of throwing. msf may itself be
            // null and then also becomes ZERO. discountDetails stays null when the response has
            // none.
            Tariff(
                maker = response.tariff.maker.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                taker = response.tariff.taker.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                msf = response.tariff.msf?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                discountRegularK = response.tariff.discountRegularK.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                discountSpecialK = response.tariff.discountSpecialK.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                discountDetails = response.tariff.discountDetails?.let { discountDetails ->
                    DiscountDetails(
                        vol30d = discountDetails.vol30d.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        vol30dDk = discountDetails.vol30dDk.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        min1dRest = discountDetails.min1dRest.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        min1dRestDk = discountDetails.min1dRestDk.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        min1dKexRest = discountDetails.min1dKexRest.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        min1dKexRestDk = discountDetails.min1dKexRestDk.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        min1dActivityRest = discountDetails.min1dActivityRest.toBigDecimalOrNull()
                            ?: BigDecimal.ZERO,
                        min1dActivityRestDk = discountDetails.min1dActivityRestDk.toBigDecimalOrNull()
                            ?: BigDecimal.ZERO
                    )
                },
                // Positional entries; missing or unparsable values fall back to defaults.
                specialCurrencies = response.tariff.specialCurrencies.map {
                    // For an entry ["BTC", "17", "0.25"] this gives name BTC, accountId 17 and
                    // commission 0.25. For ["BTC"] it gives accountId 0 and commission ZERO. The
                    // casts expect string elements at each position.
                    SpecialCurrencies(
                        name = (it.getOrNull(0) as String?).orEmpty(),
                        accountId = (it.getOrNull(1) as String?)?.toLongOrNull() ?: 0L,
                        commission = (it.getOrNull(2) as String?)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    )
                }
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun requestWithdrawal(currency: String?, list: List<String>): Unit = coroutineScope {
        withContext(dispatcher.IO) {
            // The currency argument is sent as accountId and the list as transactionTypes. A
            // success carries no payload, so only the error check decides the outcome.
            val response = (
                api.alterProfile(
                    accountId = currency,
                    transactionTypes = list
                ).blockingGet() as AlterProfileResponse
                )
            response.error?.let { throw it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun cancelOperation(id: Long): Unit = coroutineScope {
        withContext(dispatcher.IO) {
            // Returns normally unless the response carries an error, which is rethrown.
            val response = (api.cancelOrder(id).blockingGet() as CancelOrderResponse)
            response.error?.let { throw it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun confirmPayment(pair: TradingPair, enabled: Boolean): Unit = coroutineScope {
        withContext(dispatcher.IO) {
            // The pair is sent in its toString form, and enabled is forwarded unchanged.
            val response = api.setFavoritePair(
                pair.toString(),
                enabled
            ).blockingGet() as SetFavoritePairResponse
            response.error?.let { throw it }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun createTransaction(
        tradeFields: SendingTradeFields,
        pair: TradingPair?,
        takeProfit: SendingTakeProfitFields?,
        stopLoss: SendingStopLossFields?,
        autoClose: Boolean?,
        expiry: Long?
    ): Long = coroutineScope {
        withContext(dispatcher.IO) {
            // Take-profit and stop-loss objects are sent even when their argument is null; in that
            // case every field is null. toPlainString keeps decimals out of exponent form, so 1E-8
            // is sent as "0.00000001".
            val response = api.createStopOrder(
                tradeFields = mapper.toDto(tradeFields),
                strValue = pair?.toString(),
                takeProfit = TakeProfitFields(
                    tpActivateLevel = takeProfit?.tpActivateLevel?.toPlainString(),
                    tpSubmitOffset = takeProfit?.tpSubmitOffset?.toPlainString(),
                    tpSubmitLevel = takeProfit?.tpSubmitLevel?.toPlainString(),
                    tpLimitPrice = takeProfit?.tpLimitPrice?.toPlainString(),
                    tpLimitPriceOffset = takeProfit?.tpLimitPriceOffset?.toPlainString()
                ),
                stopLoss = StopLossFields(
                    slSubmitLevel = stopLoss?.slSubmitLevel?.toPlainString(),
                    slLimitPrice = stopLoss?.slLimitPrice?.toPlainString(),
                    slLimitPriceOffset = stopLoss?.slLimitPriceOffset?.toPlainString()
                ),
                boolValue = autoClose,
                longValue = expiry
            ).blockingGet() as CreateStopOrderResponse
            response.error?.let { throw it }
            // The new order id becomes the result of withContext and then of coroutineScope, and
            // so of the suspend call.
            response.orderId
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun createDeposit(
        tradeFields: SendingTradeFields,
        pair: String?
    ): Long = coroutineScope {
        withContext(dispatcher.IO) {
            // Sends a trade order built by the mapper and returns its order id after the same
            // error check as createTransaction.
            val response = api.createTradeOrder(
                trade = mapper.toDto(tradeFields)
            ).blockingGet() as CreateTradeOrderResponse
            response.error?.let { throw it }
            response.orderId
        }
    }

    /**
     * Inside this class the member name shadows the top-level getWelcomeBonus. The import alias
     * lets the body call the package function instead of recursing into this override.
     */
    override suspend fun getWelcomeBonus() = coroutineScope { getWelcomeBonusRequest() }

    /**
     * Uses the same aliasing for convertKex2Rp; vol is passed through unchanged.
     */
    override suspend fun convertKex2Rp(vol: BigDecimal) = coroutineScope { convertKex2RpRequest(vol) }
}
