/*
 * Gson model of one currency pair as it arrives in the pairs list, with every field nullable so
 * missing JSON keys are tolerated.
 */
package currency.pairs

import com.google.gson.annotations.SerializedName

/**
 * Prices, 24h figures and minimums stay as strings, while id, the three scales and state are
 * integers; nothing here converts or validates them, so code mapping to the non-null
 * RoomCurrencyPairObject must decide how nulls are handled.
 */
data class ReceivedCurrencyPairObject(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("baseCurrency")
    var baseCurrency: String?,
    @SerializedName("baseCurrencyName")
    var baseCurrencyName: String?,
    @SerializedName("quoteCurrency")
    var quoteCurrency: String?,
    @SerializedName("quoteCurrencyName")
    var quoteCurrencyName: String?,
    @SerializedName("price")
    var price: String?,
    @SerializedName("price24hChange")
    var price24hChange: String?,
    @SerializedName("volume24hChange")
    var volume24hChange: String?,
    @SerializedName("amount24hChange")
    var amount24hChange: String?,
    @SerializedName("lowPrice24h")
    var lowPrice24h: String?,
    @SerializedName("highPrice24h")
    var highPrice24h: String?,
    @SerializedName("priceScale")
    var priceScale: Int?,
    @SerializedName("quantityScale")
    var quantityScale: Int?,
    @SerializedName("volumeScale")
    var volumeScale: Int?,
    @SerializedName("minQuantity")
    var minQuantity: String?,
    @SerializedName("minVolume")
    var minVolume: String?,
    @SerializedName("state")
    var state: Int?
)
