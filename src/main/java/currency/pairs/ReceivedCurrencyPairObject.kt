package currency.pairs

import cg.b_2

/**
 * Every field is nullable and mutable, unlike RoomCurrencyPairObject, so each null must be handled
 * before converting. Prices, changes and minimums stay strings; scales and state are Int.
 */
data class ReceivedCurrencyPairObject(
    @b_2("id")
    var id: Int?,
    @b_2("baseCurrency")
    var baseCurrency: String?,
    @b_2("baseCurrencyName")
    var baseCurrencyName: String?,
    @b_2("quoteCurrency")
    var quoteCurrency: String?,
    @b_2("quoteCurrencyName")
    var quoteCurrencyName: String?,
    @b_2("price")
    var price: String?,
    @b_2("price24hChange")
    var price24hChange: String?,
    @b_2("volume24hChange")
    var volume24hChange: String?,
    @b_2("amount24hChange")
    var amount24hChange: String?,
    @b_2("lowPrice24h")
    var lowPrice24h: String?,
    @b_2("highPrice24h")
    var highPrice24h: String?,
    @b_2("priceScale")
    var priceScale: Int?,
    @b_2("quantityScale")
    var quantityScale: Int?,
    @b_2("volumeScale")
    var volumeScale: Int?,
    @b_2("minQuantity")
    var minQuantity: String?,
    @b_2("minVolume")
    var minVolume: String?,
    @b_2("state")
    var state: Int?
)
