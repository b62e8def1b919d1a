/*
 * Holds a reply to a price history request as Gson fills it: the request id, an optional error and
 * developer error, and the payload as a raw JSON tree for the caller to parse. The setters are
 * private, so outside code can only read what deserialization wrote.
 */
package broker.history

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import com.evdatec.android.v2.api.KickNetworkServiceError

class GetPriceHistoryResponse {
    /**
     * Reading id before it is set throws UninitializedPropertyAccessException, and so do equals,
     * hashCode and toString.
     */
    @SerializedName("id") lateinit var id: String
        private set
    @SerializedName("error") var error: KickNetworkServiceError? = null
        private set
    /**
     * devError has no public getter yet still counts in equality and hashing.
     */
    @SerializedName("dev_error") private var devError: KickNetworkServiceError? = null
    @SerializedName("data") var data: JsonElement? = null
        private set

    /**
     * All four fields take part, the hidden devError among them, so two replies that differ only
     * in devError are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPriceHistoryResponse) return false
        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Hashes the same four fields equals compares, with absent values counting as 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is not the class name, and devError appears here even though it has no
     * getter.
     */
    override fun toString(): String =
        "GetSolleNoResponse(id=$id, error=$error, devError=$devError, data=$data)"
}
