/*
 * Request body serialized by Gson, carrying an id, an optional currency, optional h1/h2 bounds and
 * a fixed type tag. Equality and hashing cover all five serialized fields, so two requests are
 * equal only when every field matches.
 */
package broker.history

import com.google.gson.annotations.SerializedName

class GetPriceHistoryRequest(
    @SerializedName("id") val id: String,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("h1") private val from: Long?,
    @SerializedName("h2") private val to: Long?
) {
    /**
     * Constant for every instance, so it is always serialized but never separates two requests in
     * equals.
     */
    @SerializedName("type") private val type = "broker.GetSolleNo"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPriceHistoryRequest) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (currency != other.currency) return false
        if (from != other.from) return false
        if (to != other.to) return false
        return true
    }

    /**
     * Hashes the same fields equals compares, using multiplier 31; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetSolleNoRequest(id=$id, type=$type, currency=$currency, from=$from, to=$to)"
}
