/*
 * Reply to the fiat rates request: a nullable two-level map of strings, where every key and value
 * may be null, or an error.
 */
package api.fiat

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class FiatRatesResponse(
                        @SerializedName("id") var id: String,
                        @SerializedName("error") var error: KickNetworkServiceError?,
                        @SerializedName("rates") var rates: HashMap<String?, HashMap<String?, String?>?>?
) {
    override fun toString(): String = "GetFiatRatesResponse(id=$id, error=$error, rates=$rates)"
}
