/*
 * Immutable, non-null counterpart of ReceivedCurrencyPairObject, with the same seventeen fields in
 * the same order and types.
 */
package currency.pairs

/**
 * Having no SerializedName annotations, its property names alone would set any JSON keys.
 */
data class RoomCurrencyPairObject(
    val id: Int,
    val baseCurrency: String,
    val baseCurrencyName: String,
    val quoteCurrency: String,
    val quoteCurrencyName: String,
    val price: String,
    val price24hChange: String,
    val volume24hChange: String,
    val amount24hChange: String,
    val lowPrice24h: String,
    val highPrice24h: String,
    val priceScale: Int,
    val quantityScale: Int,
    val volumeScale: Int,
    val minQuantity: String,
    val minVolume: String,
    val state: Int
)
