/*
 * Holds the reply to the unsubscribe request as Gson fills it: an id, an optional error and an
 * optional nested list of strings under assetsHistory. Only id and error have getters, so code
 * reaches assetsHistory only through equals, hashCode and toString. Reading id before Gson has set
 * it throws UninitializedPropertyAccessException.
 */
package accounting.updates

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

class UnsubscribeAccountingUpdatesResponse {

    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("error")
    private var error: KickNetworkServiceError? = null

    @SerializedName("assetsHistory")
    private var assetsHistory: List<List<String>>? = null

    fun getId() = id
    fun getError() = error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsubscribeAccountingUpdatesResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (assetsHistory != other.assetsHistory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (assetsHistory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "UnsubscribeAccountingUpdatesResponse(id=$id, error=$error, assetsHistory=$assetsHistory)"
}
