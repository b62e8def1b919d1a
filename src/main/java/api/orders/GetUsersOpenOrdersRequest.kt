/*
 * Describes a request for a user's open orders, sent as JSON by Gson with a fixed "type" key next
 * to the id, an optional pair and an optional timestamp under the key "from"; equality, hashing
 * and toString are written out by hand.
 */
package api.orders

import com.google.gson.annotations.SerializedName

data class GetUsersOpenOrdersRequest(@SerializedName("id") val id: String,
                                     @SerializedName("pair") val pair: String?,
                                     @SerializedName("from") val bottomOrderTs: Long?) {

    /**
     * Declared in the body, so a data class would leave it out of its generated members; the
     * hand-written ones include it, though it holds the same value in every instance.
     */
    @SerializedName("type") private val type = "getUsersOpenOrders"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUsersOpenOrdersRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (pair != other.pair) return false
        if (bottomOrderTs != other.bottomOrderTs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (bottomOrderTs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetUsersOpenOrdersRequest(id=$id, type=$type, pair=$pair, bottomOrderTs=$bottomOrderTs)"
    }

}
