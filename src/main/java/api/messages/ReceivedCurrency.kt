/*
 * Gson builds each currency record from JSON, filling currencyScale from the "e" key. Gson does
 * not enforce Kotlin non-null types, so a missing key can leave a non-null field null.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class ReceivedCurrency(
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("currencyName") val currencyName: String,
    @SerializedName("e") val currencyScale: Int,
    @SerializedName("convertPath") val convertPath: List<Map<String, Boolean>>?,
    @SerializedName("iso4217Code") val iso4217Code: Long?,
    @SerializedName("state") val state: Int,
    @SerializedName("extra") val extra: ReceivedCurrencyExtra?
)
