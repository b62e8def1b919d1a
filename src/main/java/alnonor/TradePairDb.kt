/*
 * Holds a trade pair as two currency strings, base then quote.
 */
package alnonor

data class TradePairDb(
    val baseCurrency: String,
    val quoteCurrency: String
)
