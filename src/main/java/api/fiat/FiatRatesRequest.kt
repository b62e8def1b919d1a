/*
 * Fiat rates request whose id and type default to fixed strings, so it needs no arguments.
 */
package api.fiat

import com.google.gson.annotations.SerializedName

data class FiatRatesRequest(
    @SerializedName("id") val id: String = "GetFiatRatesRequestId",
    @SerializedName("type") val type: String = "getFiatRates"
) {
    override fun toString(): String = "GetFiatRatesRequest(id=$id, type=$type)"
}
