/*
 * Tariff data with maker and taker values and two discount factors as strings, an optional msf,
 * and nested discount details.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class ReceivedTariff(
    @SerializedName("maker") val maker: String,
    @SerializedName("taker") val taker: String,
    @SerializedName("msf") val msf: String?,
    @SerializedName("discount_regular_k") val discountRegularK: String,
    @SerializedName("discount_special_k") val discountSpecialK: String,
    @SerializedName("") val discountDetails: ReceivedDiscountDetails,
    @SerializedName("special_currencies") val specialCurrencies: List<List<String>>
)
