/*
 * Builds the outgoing request that asks for accounting updates. Gson writes id, includeDeals and
 * the fixed type under their @SerializedName keys.
 */
package accounting.updates

import com.google.gson.annotations.SerializedName

class SubscribeAccountingRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("includeDeals")
    private val includeDeals: Boolean?
) {

    /**
     * Declared as an instance field rather than a companion constant because Gson serializes
     * instance fields and skips static ones, which lets type travel in the JSON body.
     */
    @SerializedName("type")
    private val type = "subscribeAccounting"

    fun getId() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeAccountingRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (includeDeals != other.includeDeals) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (includeDeals?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetSubscribeAccountingUpdatesRequest(id=$id, type=$type, includeDeals=$includeDeals)"
}
