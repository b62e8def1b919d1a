/*
 * Gson model of the fiat deposit URL reply: the request id plus an error or a URL, either of which
 * may be null.
 */
package api.fiat

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

data class FiatDepositUrlResponse(
    @SerializedName("id") var id: String,
    @SerializedName("error") var error: KickNetworkServiceError?,
    @SerializedName("url") var url: String?

) {
    override fun toString(): String = "GetFiatDepositUrlResponse(id=$id, error=$error, url=$url)"
}
