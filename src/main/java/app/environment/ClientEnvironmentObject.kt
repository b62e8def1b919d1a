/*
 * Groups favourite pairs and currency, a tariff type, fee flags and fee currencies; every field is
 * nullable.
 */
package app.environment

data class ClientEnvironmentObject(
    val favoritePairs: List<String>?,
    val favoriteCurrency: String?,
    val tariffType: Long?,
    val allowSpecialFee: Boolean?,
    val extFeeCurrencies: List<String>?
)
