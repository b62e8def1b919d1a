/*
 * Gson request body asking the server for a fiat deposit URL. The caller gives the id and the
 * crypto and fiat currencies and amounts as strings. The fields in the body fix the type tag and
 * the two flags.
 */
package api.fiat

import com.google.gson.annotations.SerializedName

data class FiatDepositUrlRequest(
    @SerializedName("id") val id: String,
    @SerializedName("cryptoCurrency") val cryptoCurrency: String,
    @SerializedName("cryptoAmount") val cryptoAmount: String,
    @SerializedName("fiatCurrency") val fiatCurrency: String,
    @SerializedName("fiatAmount") val fiatAmount: String
) {
    /**
     * These are declared in the body, so they are left out of equals, hashCode and copy, and every
     * instance sends the same values.
     */
    @SerializedName("type") val type = "getFiatDepositUrl"
    @SerializedName("mobile") val mobile: Boolean? = true
    @SerializedName("ico") val ico: Boolean? = false

    /**
     * Overridden so that the body fields, which the generated toString skips, are printed.
     */
    override fun toString(): String =
        "GetFiatDepositUrlRequest(id=$id, type=$type, cryptoCurrency=$cryptoCurrency, cryptoAmount=$cryptoAmount, " +
            "fiatCurrency=$fiatCurrency, fiatAmount=$fiatAmount, mobile=$mobile, ico=$ico)"
}
