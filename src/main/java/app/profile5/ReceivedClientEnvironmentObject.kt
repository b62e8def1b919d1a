/*
 * Profile client settings with favourite pairs and currency, tariff type, a special-fee flag and
 * extra fee currencies; all fields are nullable.
 */
package app.profile5

import com.google.gson.annotations.SerializedName

data class ReceivedClientEnvironmentObject(
    @SerializedName("favoritePairs") val favoritePairs: List<String>?,
    @SerializedName("favoriteCurrency") val favoriteCurrency: String?,
    @SerializedName("tariffType") val tariffType: Long?,
    @SerializedName("allowSpecialFee") val allowSpecialFee: Boolean?,
    @SerializedName("extFeeCurrencies") val extFeeCurrencies: List<String>?
)
