/*
 * Holds the crypto and fiat currency lists plus a default fiat currency.
 */
package app.fiat

data class FiatCurrencies(
        val cryptoCurrencies: List<String>,
        val fiatCurrencies: List<String>,
        val defaultFiatCurrency: String
)
