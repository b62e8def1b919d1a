/*
 * Converts accounting data between the raw socket form and the app's typed objects. Incoming data
 * has numbers as strings, fixed-position lists or timestamps, and outgoing order fields are turned
 * back into strings. The incoming "lowToUp" mappers parse amounts with toBigDecimalOrNull and fall
 * back to ZERO, empty strings or empty lists, so an absent or malformed numeric field gives a
 * default value instead of an exception. List mappers pass each element through the matching
 * single-item mapper and keep the order. Nested results are built by calling other mappers: a
 * tariff pulls in discount details and special currencies, and a currency pulls in its extra,
 * which pulls in its auto state.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedBalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedCancelOrderError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedCurrency
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedCurrencyAutoState
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedCurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedDiscountDetails
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedOrderInfo
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedTariff
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.StopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.WelcomeBonusResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelOrderError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyAutoState
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyConvertPathObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.DiscountDetailsObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrderInfoObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrdersInfoPagingObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingStopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SpecialCurrenciesObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.TariffObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.WelcomeBonusObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

/**
 * Keeps no fields, so its methods can be called in any order and from any caller that gets it
 * through injection.
 */
class AccountingDataMapper @Inject constructor() {

    // S P E C I A L  C U R R E N C Y
    fun lowToUpSpecialCurrencyObject(receivedSpecialCurrencyObject: List<String>): SpecialCurrenciesObject =
        SpecialCurrenciesObject(
            receivedSpecialCurrencyObject.getOrNull(0) ?: "",
            receivedSpecialCurrencyObject.getOrNull(1)?.toLongOrNull() ?: 0,
            receivedSpecialCurrencyObject.getOrNull(2)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        )

    /**
     * Each inner list is read by position in lowToUpSpecialCurrencyObject: index 0 is a string,
     * index 1 a Long and index 2 a BigDecimal. A missing or unparsable position takes a default,
     * so ["X", "abc"] gives ("X", 0, ZERO) and an empty list gives ("", 0, ZERO).
     */
    fun lowToUpSpecialCurrenciesObject(receivedSpecialCurrencyObject: List<List<String>>): List<SpecialCurrenciesObject> =
        receivedSpecialCurrencyObject.map { lowToUpSpecialCurrencyObject(it) }

    // D I S C O U N T   D E T A I L S
    fun lowToUpDiscountDetailsObject(receivedDiscountDetailsObject: ReceivedDiscountDetails?) =
        receivedDiscountDetailsObject?.let {
            // Built only when details were received, so a null input returns null rather than an
            // all-zero object. Inside a present object, each absent or unparsable string becomes
            // ZERO on its own.
            DiscountDetailsObject(
                vol30d = it.vol30d?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                vol30dDk = it.vol30dDk?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dRest = it.min1dRest?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dRestDk = it.min1dRestDk?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dKexRest = it.min1dKexRest?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dKexRestDk = it.min1dKexRestDk?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dActivityRest = it.min1dActivityRest?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                min1dActivityRestDk = it.min1dActivityRestDk?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            )
        }

    // C L I E N T  T A R I F F
    fun lowToUpClientTariff(receivedClientTariff: ReceivedTariff) = TariffObject(
        maker = receivedClientTariff.maker?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        taker = receivedClientTariff.taker?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        msf = receivedClientTariff.msf?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        discountRegularK = receivedClientTariff.discountRegularK?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        discountSpecialK = receivedClientTariff.discountSpecialK?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        discountDetails = lowToUpDiscountDetailsObject(receivedClientTariff.discountDetails),
        specialCurrencies = lowToUpSpecialCurrenciesObject(receivedClientTariff.specialCurrencies)
    )

    // C U R R E N C I E S
    fun lowToUpCurrencies(receivedCurrencies: List<ReceivedCurrency>): List<CurrencyObject> =
        receivedCurrencies.map { lowToUpCurrency(it) }

    /**
     * The code, name and scale are copied unchanged. An absent iso4217Code becomes 0 and an absent
     * convertPath becomes an empty list. The state is parsed by CurrencyPairObject.State.from, and
     * a null extra stays null.
     */
    fun lowToUpCurrency(receivedCurrency: ReceivedCurrency): CurrencyObject =
        CurrencyObject(
            code = receivedCurrency.currencyCode,
            name = receivedCurrency.currencyName,
            scale = receivedCurrency.currencyScale,
            convertPath = receivedCurrency.convertPath?.map {
                // Each convert-path entry arrives as a map, and only its first key and first value
                // are read, so any further entries in the same map are dropped. An empty map
                // yields ("", false).
                CurrencyConvertPathObject(
                    convertPath = it.keys.firstOrNull() ?: "",
                    isAvailable = it.values.firstOrNull() ?: false
                )
            } ?: emptyList(),
            iso4217Code = receivedCurrency.iso4217Code ?: 0,
            state = CurrencyPairObject.State.from(receivedCurrency.state),
            extra = lowToUpCurrencyExtra(receivedCurrency.extra)
        )

    // C U R R E N C Y  A U T O  S T A T E
    fun lowToUpAutoState(receivedAutoState: ReceivedCurrencyAutoState?) = receivedAutoState?.let {
        // Date expects milliseconds, so the received timestamp is multiplied by 1000 and treated
        // as seconds; for example, 5 becomes Date(5000).
        CurrencyAutoState(
            timestamp = Date(it.timestamp * 1000),
            pState = CurrencyAutoState.State.from(it.pState),
            cState = CurrencyAutoState.State.from(it.cState)
        )
    }

    /**
     * A null extra maps to null, and a null autoState inside a present extra also stays null.
     */
    fun lowToUpCurrencyExtra(receivedCurrencyExtra: ReceivedCurrencyExtra?) = receivedCurrencyExtra?.let {
        // The block times follow the same seconds-to-milliseconds scaling as the auto state
        // timestamp. A block that was not sent stays null instead of becoming a zero date.
        CurrencyExtra(
            autoState = lowToUpAutoState(it.autoState),
            withdrawBlock = it.withdrawBlock?.let { withdrawBlock -> Date(withdrawBlock * 1000) },
            depositBlock = it.depositBlock?.let { depositBlock -> Date(depositBlock * 1000) }
        )
    }

    // O R D E R S   I N F O
    fun lowToUpOrdersInfoPagingObject(receivedOrderInfos: List<ReceivedOrderInfo>, firstDoneTs: Long, firstActiveTs: Long): OrdersInfoPagingObject {
        // Every order info is converted first, and the paging object then only wraps the finished
        // list.
        val ordersInfoObjects = receivedOrderInfos.map { lowToUpOrderInfo(it) }
        // Unlike the currency and bonus times, firstDoneTs and firstActiveTs are passed to Date
        // without scaling, so callers must already supply milliseconds.
        return OrdersInfoPagingObject(
            orderInfos = ordersInfoObjects,
            firstDoneTs = Date(firstDoneTs),
            firstActiveTs = Date(firstActiveTs)
        )
    }

    /**
     * Both timestamps here are also used as milliseconds without scaling. The pair text goes
     * through TradePair.fromString, and state and trade intent go through their own from
     * functions. Ordered volume and limit price fall back to ZERO when absent or unparsable.
     */
    fun lowToUpOrderInfo(receivedOrderInfo: ReceivedOrderInfo): OrderInfoObject =
        OrderInfoObject(
            id = receivedOrderInfo.id,
            createdTimestamp = Date(receivedOrderInfo.createdTimestamp),
            tradeTimestamp = Date(receivedOrderInfo.tradeTimestamp),
            state = OrderObject.State.from(receivedOrderInfo.state),
            pair = TradePair.fromString(receivedOrderInfo.pair),
            tradeIntent = OrderObject.TradeIntent.from(receivedOrderInfo.tradeIntent),
            orderedVolume = receivedOrderInfo.orderedVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            limitPrice = receivedOrderInfo.limitPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        )

    // C A N C E L  E R R O R S
    fun lowToUpCancelErrors(receivedCancelOrderErrors: List<ReceivedCancelOrderError>): List<CancelOrderError> =
        receivedCancelOrderErrors.map { lowToUpCancelError(it) }

    /**
     * A one-to-one copy with no defaults or parsing. lowToUpCancelErrors feeds each list element
     * through here in order.
     */
    fun lowToUpCancelError(receivedCancelOrderError: ReceivedCancelOrderError): CancelOrderError =
        CancelOrderError(
            orderId = receivedCancelOrderError.orderId,
            errorCode = receivedCancelOrderError.errorCode,
            reason = receivedCancelOrderError.reason
        )

    // O R D E R S
    fun upToLowTradeFields(sendingTradeFields: SendingTradeFields): TradeFields =
        TradeFields(
            pair = sendingTradeFields.pair.toString(),
            orderedVolume = sendingTradeFields.orderedVolume.toPlainString(),
            limitPrice = sendingTradeFields.limitPrice?.toPlainString(),
            tradeIntent = sendingTradeFields.tradeIntent.value,
            modifier = sendingTradeFields.modifier?.value
        )

    /**
     * toPlainString keeps the outgoing text free of exponent notation, so BigDecimal("1E-8") is
     * sent as "0.00000001". A null input still returns an object, with every field set to null,
     * rather than returning null.
     */
    fun upToLowTakeProfitFields(sendingTakeProfitFields: SendingTakeProfitFields?): TakeProfitFields =
        TakeProfitFields(
            tpActivateLevel = sendingTakeProfitFields?.tpActivateLevel?.toPlainString(),
            tpSubmitOffset = sendingTakeProfitFields?.tpSubmitOffset?.toPlainString(),
            tpSubmitLevel = sendingTakeProfitFields?.tpSubmitLevel?.toPlainString(),
            tpLimitPrice = sendingTakeProfitFields?.tpLimitPrice?.toPlainString(),
            tpLimitPriceOffset = sendingTakeProfitFields?.tpLimitPriceOffset?.toPlainString()
        )

    /**
     * Follows the same rules as the take-profit mapper: plain-string decimals, and a null input
     * gives a StopLossFields whose three fields are all null.
     */
    fun upToLowStopLossFields(sendingStopLossFields: SendingStopLossFields?): StopLossFields =
        StopLossFields(
            slSubmitLevel = sendingStopLossFields?.slSubmitLevel?.toPlainString(),
            slLimitPrice = sendingStopLossFields?.slLimitPrice?.toPlainString(),
            slLimitPriceOffset = sendingStopLossFields?.slLimitPriceOffset?.toPlainString()
        )

    // B A L A N C E
    fun lowToUpBalances(receivedBalances: List<ReceivedBalanceObject>?): List<BalanceObject> =
        receivedBalances?.map { lowToUpBalance(it) } ?: emptyList()

    /**
     * Accepts a null element and still returns a balance, with empty code and name, ZERO total,
     * available and reserved, and the account taken from BalanceObject.Account.fromCode(null).
     * lowToUpBalances also turns a null list into an empty list.
     */
    fun lowToUpBalance(receivedBalanceObject: ReceivedBalanceObject?): BalanceObject =
        BalanceObject(
            code = receivedBalanceObject?.currencyCode ?: "",
            name = receivedBalanceObject?.currencyName ?: "",
            total = receivedBalanceObject?.total?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            available = receivedBalanceObject?.available?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            reserved = receivedBalanceObject?.reserved?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            account = BalanceObject.Account.fromCode(receivedBalanceObject?.account)
        )

    /**
     * Returns null unless all five required fields are present, so callers see either a complete
     * bonus or none at all.
     */
    fun lowToUpWelcomeBonus(
        receivedWelcomeBonus: WelcomeBonusResponse.Data
    ): WelcomeBonusObject? {
        // Each missing field returns null at once, so later fields are not checked and the order
        // of these checks has no effect on the result.
        val stopMoment = receivedWelcomeBonus.stopMoment ?: return null
        val burnMoment = receivedWelcomeBonus.burnMoment ?: return null
        val amountToBurn = receivedWelcomeBonus.amountToBurn ?: return null
        val totalTurnover = receivedWelcomeBonus.totalTurnover ?: return null
        val totalBonus = receivedWelcomeBonus.totalBonus ?: return null

        // Both moments are scaled by 1000, so they are read as seconds. The two amounts were
        // required to be present but can still fall back to ZERO if their text does not parse.
        // totalBonus is passed through as received. hasDeposit is true only when details has a
        // non-null value under "depo_50", and it is false when details is absent.
        return WelcomeBonusObject(
            stopMoment = Date(stopMoment * 1000),
            burnMoment = Date(burnMoment * 1000),
            amountToBurn = amountToBurn.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            totalTurnover = totalTurnover.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            totalBonus = totalBonus,
            hasDeposit = receivedWelcomeBonus.details?.get("depo_50") != null
        )
    }
}
