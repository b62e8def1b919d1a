/*
 * Builds the request that ends the accounting subscription. Both constructor parameters have
 * defaults, so every no-argument instance carries the same id and type, and any two such instances
 * are equal and share one hash code.
 */
package accounting.updates

import com.google.gson.annotations.SerializedName

class UnsubscribeAccountingUpdatesRequest(
    @SerializedName("id")
    private val id: String = "UnsubscribeAccountingUpdatesRequestId",
    @SerializedName("type")
    private val type: String = "unsubscribeAccounting"
) {

    fun getId() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsubscribeAccountingUpdatesRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "UnsubscribeAccountingUpdatesRequest(id=$id, type=$type)"
}
