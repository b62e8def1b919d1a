/*
 * Response holder that Gson fills by reflection from the JSON keys id, error and bars. The getters
 * expose those fields read-only, and equality and hashing compare all three.
 */
package app.welvivo

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

class GetMiniBarsResponse {
    /**
     * Stays unset if the JSON has no id. In that case getId, equals, hashCode and toString all
     * throw UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("error")
    private var error: KickNetworkServiceError? = null

    /**
     * Each inner list is one bar, given as strings.
     */
    @SerializedName("bars")
    private var bars: List<List<String>>? = null

    fun getId(): String = id
    fun getError(): KickNetworkServiceError? = error
    fun getBars(): List<List<String>>? = bars

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMiniBarsResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (bars != other.bars) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        // A null bars list adds 0, which matches equals, where two null lists compare equal.
        result = 31 * result + (bars?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetMiniBarsResponse(" +
                "id=$id, " +
                "error=$error, " +
                "bars=$bars)"
    }
}
