/*
 * Converts currency pair data between three shapes: CurrencyPairObject, which holds BigDecimal
 * amounts and a State; RoomCurrencyPairObject, which holds those amounts as strings and the state
 * as its raw value; and ReceivedCurrencyPairObject, whose fields may be null. toDb and fromDb
 * mirror each other field by field, and their list overloads apply the single-item versions to
 * each element in order. lowToUpCurrencyPairObject brings received data into the
 * CurrencyPairObject shape by giving each missing field a fallback. The mapper keeps no state, so
 * every call depends only on its argument.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.mappers

import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.ReceivedCurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.extension.toBigDecimalOrZero

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.text.toBigDecimalOrNull

/**
 * It has no fields and an empty injectable constructor, so any number of instances can be created
 * and shared freely.
 */
class CurrencyPairsMapper
@Inject constructor() {

    // The output list has the same length and order as the input, and an empty list gives an empty
    // list.
    fun toDb(data: List<CurrencyPairObject>): List<RoomCurrencyPairObject> {
        return data.map {
            toDb(it)
        }
    }

    // BigDecimal.toString keeps the scale, so 1.50 is stored as "1.50" and not "1.5". Small values
    // can come out in exponent form, such as "1E-7". State is stored through its value and rebuilt
    // by fromDb with State.from.
    fun toDb(data: CurrencyPairObject): RoomCurrencyPairObject {
        return RoomCurrencyPairObject(
            id = data.id,
            baseCurrency = data.baseCurrency,
            baseCurrencyName = data.baseCurrencyName,
            quoteCurrency = data.quoteCurrency,
            quoteCurrencyName = data.quoteCurrencyName,
            price = data.price.toString(),
            price24hChange = data.price24hChange.toString(),
            volume24hChange = data.volume24hChange.toString(),
            amount24hChange = data.amount24hChange.toString(),
            lowPrice24h = data.lowPrice24h.toString(),
            highPrice24h = data.highPrice24h.toString(),
            priceScale = data.priceScale,
            quantityScale = data.quantityScale,
            volumeScale = data.volumeScale,
            minQuantity = data.minQuantity.toString(),
            minVolume = data.minVolume.toString(),
            state = data.state.value
        )
    }

    // Each stored row is mapped by the single-item fromDb, and the original order is kept.
    fun fromDb(data: List<RoomCurrencyPairObject>): List<CurrencyPairObject> {
        return data.map {
            fromDb(it)
        }
    }

    // Each amount string is parsed back with toBigDecimalOrZero, which reverses the toString calls
    // in toDb. The scales and text fields are copied without change.
    fun fromDb(data: RoomCurrencyPairObject): CurrencyPairObject {
        return CurrencyPairObject(
            id = data.id,
            baseCurrency = data.baseCurrency,
            baseCurrencyName = data.baseCurrencyName,
            quoteCurrency = data.quoteCurrency,
            quoteCurrencyName = data.quoteCurrencyName,
            price = data.price.toBigDecimalOrZero(),
            price24hChange = data.price24hChange.toBigDecimalOrZero(),
            volume24hChange = data.volume24hChange.toBigDecimalOrZero(),
            amount24hChange = data.amount24hChange.toBigDecimalOrZero(),
            lowPrice24h = data.lowPrice24h.toBigDecimalOrZero(),
            highPrice24h = data.highPrice24h.toBigDecimalOrZero(),
            priceScale = data.priceScale,
            quantityScale = data.quantityScale,
            volumeScale = data.volumeScale,
            minQuantity = data.minQuantity.toBigDecimalOrZero(),
            minVolume = data.minVolume.toBigDecimalOrZero(),
            state = CurrencyPairObject.State.from(data.state)
        )
    }

    // Fallbacks depend on the field. A missing or unparsable price or 24h field becomes -1.
    // minQuantity and minVolume become zero, scales become 0, id becomes -1, text fields become
    // "", and state comes from State.from(0). For example, a price of "abc" fails
    // toBigDecimalOrNull and ends up as BigDecimal(-1).
    fun lowToUpCurrencyPairObject(receivedCurrencyPairObject: ReceivedCurrencyPairObject) = CurrencyPairObject(
        id = receivedCurrencyPairObject.id ?: -1,
        baseCurrency = receivedCurrencyPairObject.baseCurrency ?: "",
        baseCurrencyName = receivedCurrencyPairObject.baseCurrencyName ?: "",
        quoteCurrency = receivedCurrencyPairObject.quoteCurrency ?: "",
        quoteCurrencyName = receivedCurrencyPairObject.quoteCurrencyName ?: "",
        price = receivedCurrencyPairObject.price?.toBigDecimalOrNull() ?: BigDecimal(-1),
        price24hChange = receivedCurrencyPairObject.price24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
        volume24hChange = receivedCurrencyPairObject.volume24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
        amount24hChange = receivedCurrencyPairObject.amount24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
        lowPrice24h = receivedCurrencyPairObject.lowPrice24h?.toBigDecimalOrNull() ?: BigDecimal(-1),
        highPrice24h = receivedCurrencyPairObject.highPrice24h?.toBigDecimalOrNull() ?: BigDecimal(-1),
        priceScale = receivedCurrencyPairObject.priceScale ?: 0,
        quantityScale = receivedCurrencyPairObject.quantityScale ?: 0,
        volumeScale = receivedCurrencyPairObject.volumeScale ?: 0,
        minQuantity = receivedCurrencyPairObject.minQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        minVolume = receivedCurrencyPairObject.minVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        state = CurrencyPairObject.State.from(receivedCurrencyPairObject.state ?: 0)
    )
}
